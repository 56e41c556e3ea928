/*
 * Zero-argument action that clears the filter on a GroupDetailsViewModel and returns Unit.
 */
package chat;

import app.groups.GroupDetailsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClearFilterAction implements Function0 {
    /**
     * Selects the switch branch, but kind 0 and every other value both call clearFilter, so the
     * value does not change the effect.
     */
    public final int kind;
    public final GroupDetailsViewModel target;

    public ClearFilterAction(GroupDetailsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.target = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.clearFilter();
                return Unit.INSTANCE;
            default:
                this.target.clearFilter();
                return Unit.INSTANCE;
        }
    }
}
