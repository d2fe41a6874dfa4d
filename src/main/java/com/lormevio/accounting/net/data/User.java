package com.lormevio.accounting.net.data;

/**
 * The signed-in user. A guest is neither registered nor VIP.
 */
public class User {

    private final boolean userRegistered;

    private final boolean vipUser;

    public User(boolean userRegistered, boolean vipUser) {
        this.userRegistered = userRegistered;
        this.vipUser = vipUser;
    }

    public boolean isUserRegistered() {
        return userRegistered;
    }

    public boolean isVipUser() {
        return vipUser;
    }
}
