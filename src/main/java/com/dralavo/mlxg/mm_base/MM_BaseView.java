/*
 * View contract: onMessageShow takes the text to display, while onBegin and onFinish take no
 * arguments.
 */
package com.dralavo.mlxg.mm_base;

public interface MM_BaseView {

    void onMessageShow(String text);

    void onBegin();

    void onFinish();

}
