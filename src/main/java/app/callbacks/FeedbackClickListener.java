/*
 * Handles the feedback screen's buttons, one instance per button, told apart by kind. Kind 0 goes
 * back. Kinds 1 to 5 store the rating and swap the five star images: the chosen star gets its
 * alternate image and the other four get their default ones. Any other kind submits. Submission
 * checks, in order, that a rating was chosen, that the message is not empty and that the network
 * is available. It then shows the activity's progress dialog and enqueues the request, with the
 * reply going to TaskCallbackHandler kind 5.
 */
package app.callbacks;

import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.listener.TaskCallbackHandler;
import utils.ApiClient;
import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;

import java.io.UnsupportedEncodingException;

public final class FeedbackClickListener implements View.OnClickListener {
        private final int kind;
    private final FeedbackActivity activity;
        public FeedbackClickListener(FeedbackActivity activity,int kind) {
            this.kind=kind;
            this.activity=activity;
        }
        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 0 :
                    // Kind 0 hands off to the activity's own back handling.
                    activity.onBackPressed();
                    return;
                // rating buttons: highlight the chosen one, reset the others
                case 1 :
                    // The rating is kept as a string. The submit branch treats "0" as no
                    // selection.
                    activity.rating = "1";
                activity.binding.ratingOne.setImageResource(2131230966);
                activity.binding.ratingTwo.setImageResource(2131230967);
                activity.binding.ratingThree.setImageResource(2131230969);
                activity.binding.ratingFour.setImageResource(2131230971);
                activity.binding.ratingFive.setImageResource(2131230973);
                return;
                case 2 :
                    activity.rating = "2";
                activity.binding.ratingOne.setImageResource(2131230965);
                activity.binding.ratingTwo.setImageResource(2131230968);
                activity.binding.ratingThree.setImageResource(2131230969);
                activity.binding.ratingFour.setImageResource(2131230971);
                activity.binding.ratingFive.setImageResource(2131230973);
                return;
                case 3 :
                activity.rating = "3";
                activity.binding.ratingOne.setImageResource(2131230965);
                activity.binding.ratingTwo.setImageResource(2131230967);
                activity.binding.ratingThree.setImageResource(2131230970);
                activity.binding.ratingFour.setImageResource(2131230971);
                activity.binding.ratingFive.setImageResource(2131230973);
                return;
                case 4 :
                activity.rating = "4";
                activity.binding.ratingOne.setImageResource(2131230965);
                activity.binding.ratingTwo.setImageResource(2131230967);
                activity.binding.ratingThree.setImageResource(2131230969);
                activity.binding.ratingFour.setImageResource(2131230972);
                activity.binding.ratingFive.setImageResource(2131230973);
                return;
                case 5 :
                activity.rating = "5";
                activity.binding.ratingOne.setImageResource(2131230965);
                activity.binding.ratingTwo.setImageResource(2131230967);
                activity.binding.ratingThree.setImageResource(2131230969);
                activity.binding.ratingFour.setImageResource(2131230971);
                activity.binding.ratingFive.setImageResource(2131230974);
                return;
                default:
                // The submit checks stop at the first failure with a short toast, and nothing is
                // sent.
                if (activity.rating.equals("0"))
                {
                    Toast.makeText(activity, "Please select rating", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The message is not trimmed, so text of only spaces passes this check. An
                    // empty field gets focus so the user can type straight away.
                    if (activity.binding.messageInput.getText().toString().isEmpty()) {
                        activity.binding.messageInput.requestFocus();
                        Toast.makeText(activity, "Please type some message", Toast.LENGTH_SHORT).show();
                    } else
                        try {
                            if (!AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
                                Toast.makeText(activity, "Please connect to internet", Toast.LENGTH_SHORT).show();
                            } else {
                                String ratingValue = activity.rating;
                                String msg = activity.binding.messageInput.getText().toString();
                                // The progress dialog is shown before the call is enqueued. This
                                // method dismisses it only when an exception is thrown below.
                                activity.dialog.show();
                                String encod
                                        = "YOUR_API_SECRET";
                                try {
                                    // The constant is Base64-encoded with the DEFAULT flag, which
                                    // ends the output with a line break. If turning the bytes into
                                    // a UTF-8 string failed, the unencoded constant would be sent
                                    // instead.
                                    String basse = "YOUR_API_SECRET";
                                    byte[] data = basse.getBytes();
                                    byte[] storeEncode = Base64.encode(data, Base64.DEFAULT);
                                    encod = new String(storeEncode, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // The encoded value, rating and message go to sendFeedback. The
                                // call runs asynchronously, and TaskCallbackHandler kind 5 gets
                                // the result together with this activity.
                                ApiClient.getService().sendFeedback(encod, ratingValue, msg).enqueue(new TaskCallbackHandler(5, activity));
                            }
                        }
                    catch(Exception e)
                {
                    // Any exception from the network check or from building the call is logged.
                    // The progress dialog is dismissed, and the error is handed to
                    // AppUtils.handleError for the activity.
                    Log.e("Exception", e.toString());
                    activity.dialog.dismiss();
                    AppUtils.handleError(e, activity);
                }
                }
            }
        }
    }
