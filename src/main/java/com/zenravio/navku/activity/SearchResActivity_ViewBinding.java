/*
 * Binds a SearchResActivity's search input and key tip text, and sends clicks on the submit and
 * back views to onClick. unbind clears all of that, and only once.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class SearchResActivity_ViewBinding implements Unbinder {
  private SearchResActivity target;

  private View viewSubmitSearch;

  private View viewBack;

  public SearchResActivity_ViewBinding(final SearchResActivity target, View source) {
    this.target = target;

    View view;
    target.input_key = Utils.findRequiredViewAsType(source, R.id.input_key, "field 'input_key'", EditText.class);
    // The tip view comes from id sreachKey and the submit view below from submit_sreach; those ids
    // must exist in the layout or construction throws.
    target.sreachKeyTipView = Utils.findRequiredViewAsType(source, R.id.sreachKey, "field 'sreachKeyTipView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_sreach, "method 'onClick'");
    viewSubmitSearch = view;
    // Both listeners pass the clicked view to the same onClick, so the view argument is what tells
    // submit apart from back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the fields are cleared, so a second call fails at the check above.
    this.target = null;

    target.input_key = null;
    target.sreachKeyTipView = null;

    viewSubmitSearch.setOnClickListener(null);
    viewSubmitSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
