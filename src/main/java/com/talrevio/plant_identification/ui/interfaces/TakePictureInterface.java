/*
 * Callback contract with two no-argument actions, taking a picture and switching cameras, for an
 * implementer to supply.
 */
package com.talrevio.plant_identification.ui.interfaces;

public interface TakePictureInterface {

    void myTakePic();
    void changeCamera();
}
