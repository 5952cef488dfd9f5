/*
 * Holds a list of SearchSuggestData as data; unlike the other wrappers, it does not extend
 * BaseResponse.
 */
package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

public class SuggestionWrapper {

    private ArrayList<SearchSuggestData> data;

    public ArrayList<SearchSuggestData> getData() {
        return data;
    }

    public void setData(ArrayList<SearchSuggestData> data) {
        this.data = data;
    }

}
