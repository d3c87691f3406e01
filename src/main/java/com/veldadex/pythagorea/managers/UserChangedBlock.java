/*
 * Callback that carries one user id and, applied to a UserManagerListener, passes it to
 * onUserChanged; UserManager builds one per successful change.
 */
package com.veldadex.pythagorea.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserChangedBlock extends Lambda implements Function1 {
    /*package*/
    final String userId;

    UserChangedBlock(String userId) {
		super(1);
		this.userId = userId;
	}

	@Override
	public Object invoke(Object o) {
		invoke((UserManagerListener) o);
		return Unit.INSTANCE;
	}

	public final void invoke(UserManagerListener userManagerListener) {
		userManagerListener.onUserChanged(userId);
	}
}
