// Stand-in for Play Core's OnSuccessListener: receives the result of a successful Task; not the real library.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
