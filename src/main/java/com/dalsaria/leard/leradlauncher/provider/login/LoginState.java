package com.dalsaria.leard.leradlauncher.provider.login;

/**
 * Event posted on the bus when the user logs in (true) or out (false).
 */
public class LoginState {
    private final boolean login;

    public LoginState(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
