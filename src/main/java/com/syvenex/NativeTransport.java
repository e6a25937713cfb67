package com.syvenex;

/**
 * Empty type that HttpTransport implements so NativeBridge.create can accept it.
 */
public interface NativeTransport {
}
