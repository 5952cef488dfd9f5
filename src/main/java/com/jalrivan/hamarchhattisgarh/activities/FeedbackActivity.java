/*
 * Shows a feedback form with five rating buttons, a text field and a submit button. onCreate
 * requires eight views, builds the binding, prepares a dialog with its own layout, and hands every
 * click to FeedbackClickListener with a code from 0 to 6 that tells which control fired, each
 * listener holding this activity.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import databinding.FeedbackBinding;

import app.callbacks.FeedbackClickListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.balysv.materialripple.MaterialRippleLayout;

import base.BaseActivity;

import utils.AppUtils;

public class FeedbackActivity extends BaseActivity {

    /**
     * Holds the rating as text; it starts as "0".
     */
    public String rating = "0";
    /**
     * Built once in onCreate and not shown there.
     */
    public Dialog dialog;

    public FeedbackBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // Each lookup sets id first, so the exception at the end names the first missing view; all
        // eight are required.
        int id = 2131361929;
        AppCompatButton btnSubmit = (AppCompatButton) AppUtils.findChildViewById(view, 2131361929);
        if (btnSubmit != null) {
            id = 2131362101;
            MaterialRippleLayout userRating = (MaterialRippleLayout) AppUtils.findChildViewById(view, 2131362101);
            if (userRating != null) {
                id = 2131362107;
                ImageButton imageRate1 = (ImageButton) AppUtils.findChildViewById(view, 2131362107);
                if (imageRate1 != null) {
                    id = 2131362108;
                    ImageButton imageRate2 = (ImageButton) AppUtils.findChildViewById(view, 2131362108);
                    if (imageRate2 != null) {
                        id = 2131362109;
                        ImageButton imageRate3 = (ImageButton) AppUtils.findChildViewById(view, 2131362109);
                        if (imageRate3 != null) {
                            id = 2131362110;
                            ImageButton imageRate4 = (ImageButton) AppUtils.findChildViewById(view, 2131362110);
                            if (imageRate4 != null) {
                                id = 2131362111;
                                ImageButton imageRate5 = (ImageButton) AppUtils.findChildViewById(view, 2131362111);
                                if (imageRate5 != null) {
                                    id = 2131362174;
                                    EditText feedbackText = (EditText) AppUtils.findChildViewById(view, 2131362174);
                                    if (feedbackText != null) {
                                        LinearLayout layout = (LinearLayout) view;
                                        binding = new FeedbackBinding(btnSubmit, userRating, imageRate1, imageRate2, imageRate3, imageRate4,
                                                imageRate5, feedbackText);
                                        setContentView(layout);
                                        dialog = new Dialog(FeedbackActivity.this);
                                        // The dialog is set up before any click listener is
                                        // attached, so it already exists when a listener runs.
                                        dialog.setContentView(2131558496);
                                        // A transparent window background lets the dialog layout's
                                        // own shape show without the default window frame.
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        // Neither outside taps nor the back key close the dialog,
                                        // so whatever shows it must dismiss it in code.
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setCancelable(false);
                                        // Code 0 goes to backButton, 1 to 5 to ratingOne through
                                        // ratingFive in order, and 6 to submitButton.
                                        binding.backButton.setOnClickListener(new FeedbackClickListener(this, 0));
                                        binding.ratingOne.setOnClickListener(new FeedbackClickListener(this, 1));
                                        binding.ratingTwo.setOnClickListener(new FeedbackClickListener(this, 2));
                                        binding.ratingThree.setOnClickListener(new FeedbackClickListener(this, 3));
                                        binding.ratingFour.setOnClickListener(new FeedbackClickListener(this, 4));
                                        binding.ratingFive.setOnClickListener(new FeedbackClickListener(this, 5));
                                        binding.submitButton.setOnClickListener(new FeedbackClickListener(this, 6));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
