/*
 * Presenter contract of two no-argument calls, start and stop.
 */
package com.dralavo.mlxg.mm_base;

public interface MM_BasePresenter {


    void stop();

    void start();




}
