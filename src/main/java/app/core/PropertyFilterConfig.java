/*
 * Matcher built from JSON under data.property_filters, an array of arrays of filter objects: each
 * inner array becomes a FilterGroup of PropertyFilters, and all groups go into one
 * FilterCollection. matches hands the event to that collection, and toJson writes the collection
 * back under the same two keys.
 */
package app.core;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PropertyFilterConfig implements FilterMatcher {

    private static final String TAG = BrazeLogger.getBrazeLogTag(PropertyFilterConfig.class);

    FilterCollection filters;

    public PropertyFilterConfig(JSONObject json) throws JSONException {
        // A missing data or property_filters key, or an element that is not an array or object,
        // throws JSONException out of the constructor, so no partly built config is returned.
        JSONArray filterSet = json.getJSONObject("data").getJSONArray("property_filters");

        List<FilterGroup> result = new ArrayList();
        for(int i = 0; i < filterSet.length(); i++) {
            JSONArray array = filterSet.getJSONArray(i);
            List<PropertyFilter> filterList = new ArrayList<>();
            for(int j = 0; j < array.length(); j++) {
                JSONObject filterDto = array.getJSONObject(j);
                filterList.add(new PropertyFilter(filterDto));
            }
            // Groups keep the order of the outer array, and filters keep the order of each inner
            // array.
            result.add(new FilterGroup(filterList));
        }

        filters = new FilterCollection(result);
    }

    @Override
    public boolean matches(EventMessage doggy) {
        return filters.evaluate(doggy);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("property_filters", filters.toJsonArray());
            json.put("data", data);
        } catch (JSONException e) {
            BrazeLogger.e(TAG, "Caught exception creating Json.", e);
        }

        return json;
    }
}
