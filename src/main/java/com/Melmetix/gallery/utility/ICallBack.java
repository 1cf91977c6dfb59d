/*
 * One-method callback contract that delivers a result as a plain Object.
 */
package com.Melmetix.gallery.utility;

public interface ICallBack {
   /**
    * Implementations must cast result to the type they expect.
    */
   public void onComplete(Object result);
}
