/*
 * Serializable holder of one public, mutable string id set by the constructor.
 */
package com.fentator.nast.auth.client;

import java.io.Serializable;

public class Token implements Serializable {

    public String id;

    public Token(String id) {
        this.id = id;
    }

}
