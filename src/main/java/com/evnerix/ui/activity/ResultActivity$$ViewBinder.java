/*
 * Copies six views from the inflated result layout into ResultActivity's package-visible fields,
 * and clears them again. ButterKnife.bind in ResultActivity.onCreate reaches this binder after
 * setContentView, so every id must already exist; init, setFont and setDataToUI then rely on these
 * fields being non-null.
 */
package com.evnerix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnerix.R;

public class ResultActivity$$ViewBinder<T extends ResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: an id absent from source makes findRequiredView fail, with the quoted
   * field name in its message, instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvResultTitleText, "field 'tvResultTitleText'");
    target.tvResultTitleText = finder.castView(view, R.id.tvResultTitleText, "field 'tvResultTitleText'");
    view = finder.findRequiredView(source, R.id.tvResultValueText, "field 'tvResultValueText'");
    target.tvResultValueText = finder.castView(view, R.id.tvResultValueText, "field 'tvResultValueText'");
    view = finder.findRequiredView(source, R.id.tvRightAnswerCountText, "field 'tvRightAnswerCountText'");
    target.tvRightAnswerCountText = finder.castView(view, R.id.tvRightAnswerCountText, "field 'tvRightAnswerCountText'");
    view = finder.findRequiredView(source, R.id.tvWrongAnswerCountText, "field 'tvWrongAnswerCountText'");
    target.tvWrongAnswerCountText = finder.castView(view, R.id.tvWrongAnswerCountText, "field 'tvWrongAnswerCountText'");
    view = finder.findRequiredView(source, R.id.tvTotalTime, "field 'tvTotalTime'");
    target.tvTotalTime = finder.castView(view, R.id.tvTotalTime, "field 'tvTotalTime'");
    view = finder.findRequiredView(source, R.id.btnPlayAgain, "field 'btnPlayAgain'");
    target.btnPlayAgain = finder.castView(view, R.id.btnPlayAgain, "field 'btnPlayAgain'");
  }

  /**
   * Drops the references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvResultTitleText = null;
    target.tvResultValueText = null;
    target.tvRightAnswerCountText = null;
    target.tvWrongAnswerCountText = null;
    target.tvTotalTime = null;
    target.btnPlayAgain = null;
  }
}
