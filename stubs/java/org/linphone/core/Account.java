/*
 * Stand-in for the SIP engine's account (the engine cannot be had from any registry): holds its
 * parameters and its registration state.
 */
package org.linphone.core;

/**
 * Unlike the engine's Account, it takes no listeners, so a change of registration state is only
 * seen by reading getState.
 */
public class Account {
    private final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public AccountParams getParams() {
        return params;
    }

    public RegistrationState getState() {
        return state;
    }

    void setState(RegistrationState state) {
        this.state = state;
    }

    /** New parameters: the account registers or unregisters when registration is turned on or off. */
    public void setParams(AccountParams params) {
        boolean wasRegistering = this.params.isRegisterEnabled();
        this.params = params;
        if (wasRegistering != params.isRegisterEnabled()) core.registrationEnabledChanged(this);
    }
}
