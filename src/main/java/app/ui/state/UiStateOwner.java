package app.ui.state;

import androidx.lifecycle.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * An indication that an object contains and manages an {@link UiState reference}.
 */
public interface UiStateOwner extends j_2 {

    /**
     * Implementations must never return null.
     */
    @NotNull
    UiState getUiState();
}
