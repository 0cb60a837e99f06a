/*
 * Declares the hook through which a CardActivity receives its injected members.
 */
package com.tt.xthy.page.mine.card;

public interface CardActivity_GeneratedInjector {
  void injectCardActivity(CardActivity cardActivity);
}
