/*
 * Stateless callback that, applied to a LevelNavigatorListener, calls its onLevelChanged;
 * LevelNavigator's setCurrentLevel hands the shared INSTANCE to notifyListeners.
 */
package com.veldadex.pythagorea.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LevelChangedBlock extends Lambda implements Function1 {
    public static final LevelChangedBlock INSTANCE = new LevelChangedBlock();

    LevelChangedBlock() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		// The cast throws if given any other listener type.
		invoke((LevelNavigatorListener) o);
		return Unit.INSTANCE;
	}

	public final void invoke(LevelNavigatorListener levelNavigatorListener) {
		levelNavigatorListener.onLevelChanged();
	}
}
