/*
 * Stand-in for the ad library's view contract: the library hands each ad view its data this way.
 */
package com.youyu.yyad;

import java.util.List;

public interface AdShower<T> {

    void updateData(List<T> data, String title, String name);
}
