package com.evlelin.init;

import com.inceptium.core.app.INAppInitClass;

/**
 * Classe iniziale importante da implementare in ogni applicazione per costruire
 * l'ambiente per il sistema web
 *
 */
public class initClass implements INAppInitClass {

    @Override
    public void init() {
    }

    @Override
    public String[] getPackagePrefixToFindNewClass() {
        // One prefix only, covering every package of this application.
        return new String[]{"com.evlelin"};
    }

}
