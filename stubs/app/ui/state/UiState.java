// Stand-in for the saved-state registry an owner holds, named by the code only as a type.
package app.ui.state;

public class UiState {
}
