/*
 * Declares the hook through which an AddCardActivity receives its injected members.
 */
package com.tt.xthy.page.mine.card;

public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity addCardActivity);
}
