/*
 * Base for activities that need an injected ViewModelProvider.Factory: subclasses get it by
 * calling super.onCreate, and since the field is lateinit, reading it before that call throws
 * UninitializedPropertyAccessException.
 */
package app.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Host of the BaseFragments: its injected view-model factory creates the view models the activity
 * and its fragments share. The injection runs before super.onCreate, so restored fragments find it.
 */
abstract class BaseActivity : AppCompatActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
  }
}
