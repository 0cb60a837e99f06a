// Stand-in for androidx.hilt's HiltViewModelFactory (not served): a ViewModel whose class name is a key of the
// Hilt map is built by its assisted factory, any other by SavedStateViewModelFactory.
package androidx.hilt.lifecycle;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Map;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
  private final SavedStateViewModelFactory delegate;
  private final AbstractSavedStateViewModelFactory assisted;
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

  HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, SavedStateViewModelFactory delegate,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
    this.delegate = delegate;
    this.factories = factories;
    this.assisted = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull @Override @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
          @NonNull SavedStateHandle handle) {
        // In this stub, a class name missing from the map fails here with a NullPointerException,
        // while androidx.hilt checks for it and throws IllegalStateException.
        return (T) factories.get(modelClass.getName()).get().create(handle);
      }
    };
  }

  @NonNull @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    return factories.containsKey(modelClass.getName()) ? assisted.create(modelClass) : delegate.create(modelClass);
  }
}
