/*
 * Holds an EmptyContentView and a list so each click passes both, with the clicked view, to
 * EmptyContentView.dispatch in one array, along with two fixed integers and the clock time cast to
 * int.
 */
package o;

import android.view.View;

public final class EmptyContentClickListener implements View.OnClickListener{
    public final EmptyContentView host;

    public final java.util.List items;

    public EmptyContentClickListener(EmptyContentView ctx, java.util.List list) {
        this.host = ctx;
        this.items = list;}

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmptyContentView.dispatch(new Object[]{this.host, this.items, view}, 2108743978, -2108743974, (int) System.currentTimeMillis());}}
