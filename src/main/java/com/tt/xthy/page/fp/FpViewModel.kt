/*
 * Declares an empty ViewModel that holds no state and exposes no methods.
 */
package com.tt.xthy.page.fp

import androidx.lifecycle.ViewModel

class FpViewModel : ViewModel()
