// Stand-in: Compose's DelegatableNode under its minified name (a node of a modifier chain); oz1 is one.
package unnamed;

public interface vf0 {
}
