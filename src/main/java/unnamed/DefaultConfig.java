/*
 * Declares a final subclass of ConfigBase that adds no members.
 */
package unnamed;

public final
class
DefaultConfig
extends
ConfigBase
{}
