/*
 * Gson target for the feed answer; data stays null if the key is missing.
 */
package unnamed;

import java.util.List;

/**
 * The apps feed's answer: {"data": [apps]}.
 */
public class CategoryResponse {

    private List<AppItem> data;

    public List<AppItem> getData() {
        return data;
    }
}
