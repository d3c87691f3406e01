/*
 * Resolves string resource ids to strings, either one at a time or as a list.
 */
package com.veldadex.pythagorea.links;

import java.util.List;

public interface ResourcesService {
    String getString(int id);
    List<String> getStrings(List<Integer> ids);
}
