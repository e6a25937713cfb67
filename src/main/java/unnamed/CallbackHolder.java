/*
 * Interface for objects that store one c01 callback, which can be read and replaced.
 */
package unnamed;

public interface CallbackHolder {
   c01 getCallback();

   void setCallback(c01 callback);
}
