/*
 * Empty marker bounding the listener types ManagerObservable accepts.
 */
package com.veldadex.pythagorea.managers;

public interface Listener {
}
