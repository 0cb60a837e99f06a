package com.tt.xthy.page.mine.cl;

public interface MoreClInfoActivity_GeneratedInjector {
  void injectMoreClInfoActivity(MoreClInfoActivity moreClInfoActivity);
}
