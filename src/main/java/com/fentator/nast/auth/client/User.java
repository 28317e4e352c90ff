/*
 * Serializable record of a user's name, password, three account ids and an enabled flag, all
 * public and mutable with no checks. The constructor assigns its six arguments in declared order,
 * so callers must pass them in that order.
 */
package com.fentator.nast.auth.client;

import java.io.Serializable;

public class User implements Serializable {

    public String name;
    public String password;
    public String fentatorAccountId;
    public String nastAccountId;
    public String sliceAccountId;
    public boolean enabled;

    public User(String name, String password, String fentatorAccountId, String nastAccountId,
        String sliceAccountId, boolean enabled) {
        this.name = name;
        this.password = password;
        this.fentatorAccountId = fentatorAccountId;
        this.nastAccountId = nastAccountId;
        this.sliceAccountId = sliceAccountId;
        this.enabled = enabled;
    }

}
