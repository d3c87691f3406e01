/*
 * Contract for registering and unregistering listeners of type T.
 */
package com.veldadex.pythagorea.managers;

public interface Observable<T> {
    public abstract void addListener(T listener);
    
    public abstract void removeListener(T listener);
}
