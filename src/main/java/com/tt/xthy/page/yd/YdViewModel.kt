/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.tt.xthy.page.yd

import androidx.lifecycle.ViewModel

class YdViewModel : ViewModel() {
}
