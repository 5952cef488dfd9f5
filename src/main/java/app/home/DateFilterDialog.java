package app.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.TaskCallbackHandler;
import utils.ApiClient;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * Second home tab: the CG updates of a chosen period. The period row opens the options dialog;
 * FilterClickListener sets selectedOption and calls applyFilter, and TaskCallbackHandler (kind 2)
 * fills the list or shows the empty state.
 */
public class DateFilterDialog extends Fragment {

    /** Filter option ids 2..7 of FilterClickListener, in order. */
    private static final int[] OPTION_IDS = {R.id.filter_month, R.id.filter_last_month, R.id.filter_quarter,
            R.id.filter_year, R.id.filter_last_year, R.id.filter_all};

    /** "month", "last_month", "quarter", "year", "last_year" or "all"; sent as the period. */
    public String selectedOption = "all";
    public Binding binding;
    public FilterBinding filterBinding;
    public Dialog optionsDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cg_updates, container, false);
        binding = new Binding(view);
        // Built once per view and reused each time the period row is tapped.
        optionsDialog = new Dialog(getContext());
        optionsDialog.setContentView(R.layout.dialog_date_filter);
        filterBinding = new FilterBinding(optionsDialog);
        // Listener kind is index + 2, so reordering OPTION_IDS changes which period each button
        // sends.
        for (int i = 0; i < OPTION_IDS.length; i++) {
            optionsDialog.findViewById(OPTION_IDS[i]).setOnClickListener(new FilterClickListener(this, i + 2));
        }
        // Kind 1 closes the options dialog; kind 0 on the period row opens it.
        optionsDialog.findViewById(R.id.filter_close).setOnClickListener(new FilterClickListener(this, 1));
        view.findViewById(R.id.updates_filter).setOnClickListener(new FilterClickListener(this, 0));
        // Must agree with the initial selectedOption "all"; change both together.
        highlight(filterBinding.allButton);
        // First load happens as soon as the view is created.
        applyFilter();
        return view;
    }

    /** Marks the chosen option in the accent colour and the others in the normal text colour. */
    public final void highlight(TextView selected) {
        for (int id : OPTION_IDS) {
            TextView option = optionsDialog.findViewById(id);
            // Compared by reference, so selected must be one of the dialog's own option views.
            option.setTextColor(getResources().getColor(option == selected ? R.color.colorAccent : R.color.textColorPrimary));
        }
    }

    /** Requests the CG updates of selectedOption. */
    public final void applyFilter() {
        // Encoded again on every request; Base64.DEFAULT adds a trailing newline, which is sent as
        // part of the key.
        String token = new String(Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT));
        ApiClient.getService().getCgUpdates(token, "cg_updates", selectedOption).enqueue(new TaskCallbackHandler(2, this));
    }

    /** Views of fragment_cg_updates. */
    public static final class Binding {
        public final TextView selectedLabel;
        public final RecyclerView mainContent;
        public final LinearLayout emptyState;

        /**
         * Ids come from fragment_cg_updates; a missing id leaves its field null.
         */
        Binding(View root) {
            selectedLabel = root.findViewById(R.id.updates_selected);
            mainContent = root.findViewById(R.id.updates_list);
            emptyState = root.findViewById(R.id.updates_empty);
        }
    }

    /** Option buttons of dialog_date_filter. */
    public static final class FilterBinding {
        public final TextView monthButton;
        public final TextView lastMonthButton;
        public final TextView quarterButton;
        public final TextView yearButton;
        public final TextView lastYearButton;
        public final TextView allButton;

        FilterBinding(Dialog dialog) {
            monthButton = dialog.findViewById(R.id.filter_month);
            lastMonthButton = dialog.findViewById(R.id.filter_last_month);
            quarterButton = dialog.findViewById(R.id.filter_quarter);
            yearButton = dialog.findViewById(R.id.filter_year);
            lastYearButton = dialog.findViewById(R.id.filter_last_year);
            allButton = dialog.findViewById(R.id.filter_all);
        }
    }
}
