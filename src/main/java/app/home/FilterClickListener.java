/*
 * Turns a click on the period filter into an action on the shared DateFilterDialog, chosen by the
 * int id fixed at construction. Ids 0 and 1 only show or dismiss the options dialog. Ids 2 to 7
 * each write a period key into the dialog's selectedOption, set the matching label text, highlight
 * the matching button, dismiss the options dialog and then call applyFilter. Any other id calls
 * only applyFilter. All state lives on the dialog, so many listener instances can share one
 * dialog.
 */
package app.home;

import android.view.View;

// Handles the clicks of the period filter; id selects which option was clicked
public final class FilterClickListener implements View.OnClickListener {
  /**
   * Fixed per instance, so each button gets its own listener built with the id of the option it
   * stands for.
   */
  public final int id;
  public final DateFilterDialog dialog;

  public FilterClickListener(DateFilterDialog dialog, int id) {
    this.id = id;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      case 0:
        // Ids 0 and 1 only open or close the options dialog; they leave selectedOption alone and
        // do not apply a filter.
        dialog.optionsDialog.show();
        break;
      case 1:
        dialog.optionsDialog.dismiss();
        break;
      case 2:
        {
          // The key, label and highlighted button are all set before the options dialog closes and
          // the filter runs, so the screen already shows the new choice when applyFilter is
          // called.
          dialog.selectedOption = "month";
          dialog.binding.selectedLabel.setText("This Month");
          dialog.highlight(dialog.filterBinding.monthButton);
          dialog.optionsDialog.dismiss();
          
          // An exception from applyFilter is caught and printed, so a failed filter leaves the new
          // selection in place and the click handler never throws.
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
      case 3:
        {
          dialog.selectedOption = "last_month";
          dialog.binding.selectedLabel.setText("Last Month");
          dialog.highlight(dialog.filterBinding.lastMonthButton);
          dialog.optionsDialog.dismiss();
          
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
      case 4:
        {
          dialog.selectedOption = "quarter";
          dialog.binding.selectedLabel.setText("This Quarter");
          dialog.highlight(dialog.filterBinding.quarterButton);
          dialog.optionsDialog.dismiss();
          
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
      case 5:
        {
          dialog.selectedOption = "year";
          dialog.binding.selectedLabel.setText("This Year");
          dialog.highlight(dialog.filterBinding.yearButton);
          dialog.optionsDialog.dismiss();
          
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
      case 6:
        {
          dialog.selectedOption = "last_year";
          dialog.binding.selectedLabel.setText("Last Year");
          dialog.highlight(dialog.filterBinding.lastYearButton);
          dialog.optionsDialog.dismiss();
          
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
      case 7:
        {
          dialog.selectedOption = "all";
          dialog.binding.selectedLabel.setText("All");
          dialog.highlight(dialog.filterBinding.allButton);
          dialog.optionsDialog.dismiss();
          
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
      default:
        {
          
          // Any id outside 0 to 7 changes no selection and reapplies whatever selectedOption the
          // dialog already holds.
          Exception ex=null;

          try {
      dialog.applyFilter();
      
    } catch ( Exception e) {
      ex=e;
    }
    if ( ex!=null) {
      ex.printStackTrace();
    }
          
        }
        break;
    }
  }
}
