/*
 * Finds the fragment's RecyclerView under the given root and assigns it to mRvCollectionView, and
 * unbind sets it back to null. The lookup is required, so a layout without R.id.recyclerView fails
 * at once with the field named.
 */
package com.evribex.qianyin.ui.activity.personal.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class MineCollectionFragment_ViewBinding implements Unbinder {
  private MineCollectionFragment target;

  @UiThread
  public MineCollectionFragment_ViewBinding(MineCollectionFragment target, View source) {
    this.target = target;

    target.mRvCollectionView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvCollectionView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionFragment target = this.target;
    // Since target is cleared on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCollectionView = null;
  }
}
