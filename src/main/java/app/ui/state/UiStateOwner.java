package app.ui.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * An indication that an object contains and manages an {@link SavedStateRegistry reference}.
 */
public interface UiStateOwner extends LifecycleOwner {

    /**
     * Implementations must never return null.
     */
    @NotNull
    SavedStateRegistry getUiState();
}
