/*
 * Connects each view field of MainActivity to its view in the layout. bind looks up every id in
 * source through the ButterKnife finder and casts the view where the field type is narrower than
 * View. It then writes the view straight into the target's field, and unbind sets the same thirty
 * fields back to null. Because the fields are written directly, they must stay non-private in
 * MainActivity, and every id must exist in the layout set before ButterKnife.bind runs, which
 * MainActivity.onCreate does.
 */
package com.evnerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evnerix.R;

/**
 * The type bound T lets this binder also fill a MainActivity subclass; every field it writes is
 * declared on MainActivity itself.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local is reused for every lookup; each pair of lines finds a view by id and then stores
   * it, in field declaration order, so a failure at any id leaves the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted field description in its message, when source has
    // no view with this id, so a removed or renamed id fails here at bind time rather than as a
    // null field later.
    view = finder.findRequiredView(source, R.id.tvQuestionNumber, "field 'tvQuestionNumber'");
    // castView converts the view to the field's declared type; a layout view of another type, such
    // as a layout where a TextView is expected, fails here with the same field description.
    target.tvQuestionNumber = finder.castView(view, R.id.tvQuestionNumber, "field 'tvQuestionNumber'");
    view = finder.findRequiredView(source, R.id.tvQuestionText, "field 'tvQuestionText'");
    target.tvQuestionText = finder.castView(view, R.id.tvQuestionText, "field 'tvQuestionText'");
    view = finder.findRequiredView(source, R.id.tvLabelBesideBtnSubmit, "field 'tvLabelBesideBtnSubmit'");
    target.tvLabelBesideBtnSubmit = finder.castView(view, R.id.tvLabelBesideBtnSubmit, "field 'tvLabelBesideBtnSubmit'");
    view = finder.findRequiredView(source, R.id.tvStopWatchUpdate, "field 'tvStopWatchUpdate'");
    target.tvStopWatchUpdate = finder.castView(view, R.id.tvStopWatchUpdate, "field 'tvStopWatchUpdate'");
    // The five choice rows are bound as RelativeLayout, so the layout must use that class, or a
    // subclass, for each of these ids.
    view = finder.findRequiredView(source, R.id.rlChoice1, "field 'rlChoice1'");
    target.rlChoice1 = finder.castView(view, R.id.rlChoice1, "field 'rlChoice1'");
    view = finder.findRequiredView(source, R.id.rlChoice2, "field 'rlChoice2'");
    target.rlChoice2 = finder.castView(view, R.id.rlChoice2, "field 'rlChoice2'");
    view = finder.findRequiredView(source, R.id.rlChoice3, "field 'rlChoice3'");
    target.rlChoice3 = finder.castView(view, R.id.rlChoice3, "field 'rlChoice3'");
    view = finder.findRequiredView(source, R.id.rlChoice4, "field 'rlChoice4'");
    target.rlChoice4 = finder.castView(view, R.id.rlChoice4, "field 'rlChoice4'");
    view = finder.findRequiredView(source, R.id.rlChoice5, "field 'rlChoice5'");
    target.rlChoice5 = finder.castView(view, R.id.rlChoice5, "field 'rlChoice5'");
    view = finder.findRequiredView(source, R.id.tvChoiceNumber1, "field 'tvChoiceNumber1'");
    target.tvChoiceNumber1 = finder.castView(view, R.id.tvChoiceNumber1, "field 'tvChoiceNumber1'");
    view = finder.findRequiredView(source, R.id.tvChoiceNumber2, "field 'tvChoiceNumber2'");
    target.tvChoiceNumber2 = finder.castView(view, R.id.tvChoiceNumber2, "field 'tvChoiceNumber2'");
    view = finder.findRequiredView(source, R.id.tvChoiceNumber3, "field 'tvChoiceNumber3'");
    target.tvChoiceNumber3 = finder.castView(view, R.id.tvChoiceNumber3, "field 'tvChoiceNumber3'");
    view = finder.findRequiredView(source, R.id.tvChoiceNumber4, "field 'tvChoiceNumber4'");
    target.tvChoiceNumber4 = finder.castView(view, R.id.tvChoiceNumber4, "field 'tvChoiceNumber4'");
    view = finder.findRequiredView(source, R.id.tvChoiceNumber5, "field 'tvChoiceNumber5'");
    target.tvChoiceNumber5 = finder.castView(view, R.id.tvChoiceNumber5, "field 'tvChoiceNumber5'");
    view = finder.findRequiredView(source, R.id.tvChoiceText1, "field 'tvChoiceText1'");
    target.tvChoiceText1 = finder.castView(view, R.id.tvChoiceText1, "field 'tvChoiceText1'");
    view = finder.findRequiredView(source, R.id.tvChoiceText2, "field 'tvChoiceText2'");
    target.tvChoiceText2 = finder.castView(view, R.id.tvChoiceText2, "field 'tvChoiceText2'");
    view = finder.findRequiredView(source, R.id.tvChoiceText3, "field 'tvChoiceText3'");
    target.tvChoiceText3 = finder.castView(view, R.id.tvChoiceText3, "field 'tvChoiceText3'");
    view = finder.findRequiredView(source, R.id.tvChoiceText4, "field 'tvChoiceText4'");
    target.tvChoiceText4 = finder.castView(view, R.id.tvChoiceText4, "field 'tvChoiceText4'");
    view = finder.findRequiredView(source, R.id.tvChoiceText5, "field 'tvChoiceText5'");
    target.tvChoiceText5 = finder.castView(view, R.id.tvChoiceText5, "field 'tvChoiceText5'");
    // The layout view for btnSubmit must be a Button for this cast to succeed.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // Round views are stored as plain View, so no cast step is needed and any view type in the
    // layout is accepted.
    view = finder.findRequiredView(source, R.id.roundView1, "field 'roundView1'");
    target.roundView1 = view;
    view = finder.findRequiredView(source, R.id.roundView2, "field 'roundView2'");
    target.roundView2 = view;
    view = finder.findRequiredView(source, R.id.roundView3, "field 'roundView3'");
    target.roundView3 = view;
    view = finder.findRequiredView(source, R.id.roundView4, "field 'roundView4'");
    target.roundView4 = view;
    view = finder.findRequiredView(source, R.id.roundView5, "field 'roundView5'");
    target.roundView5 = view;
    view = finder.findRequiredView(source, R.id.roundView6, "field 'roundView6'");
    target.roundView6 = view;
    view = finder.findRequiredView(source, R.id.roundView7, "field 'roundView7'");
    target.roundView7 = view;
    view = finder.findRequiredView(source, R.id.roundView8, "field 'roundView8'");
    target.roundView8 = view;
    view = finder.findRequiredView(source, R.id.roundView9, "field 'roundView9'");
    target.roundView9 = view;
    view = finder.findRequiredView(source, R.id.roundView10, "field 'roundView10'");
    target.roundView10 = view;
  }

  /**
   * Clears every field set by bind so the target no longer refers to the views; MainActivity code
   * that reads one of these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.tvQuestionNumber = null;
    target.tvQuestionText = null;
    target.tvLabelBesideBtnSubmit = null;
    target.tvStopWatchUpdate = null;
    target.rlChoice1 = null;
    target.rlChoice2 = null;
    target.rlChoice3 = null;
    target.rlChoice4 = null;
    target.rlChoice5 = null;
    target.tvChoiceNumber1 = null;
    target.tvChoiceNumber2 = null;
    target.tvChoiceNumber3 = null;
    target.tvChoiceNumber4 = null;
    target.tvChoiceNumber5 = null;
    target.tvChoiceText1 = null;
    target.tvChoiceText2 = null;
    target.tvChoiceText3 = null;
    target.tvChoiceText4 = null;
    target.tvChoiceText5 = null;
    target.btnSubmit = null;
    target.roundView1 = null;
    target.roundView2 = null;
    target.roundView3 = null;
    target.roundView4 = null;
    target.roundView5 = null;
    target.roundView6 = null;
    target.roundView7 = null;
    target.roundView8 = null;
    target.roundView9 = null;
    target.roundView10 = null;
  }
}
