// Stand-in for Play Core's Task: an asynchronous result that success listeners can be added to; not the real library.
package com.google.android.play.core.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}
