/*
 * Dagger factory for WebViewImp, obtained through create with a members injector; each get call
 * builds a new instance and injects it, and none is cached or reused.
 */
package com.evribex.qianyin.web_view.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies WebViewImp by calling its no-arg constructor, then running the members injector on that
 * new instance.
 */
public final class WebViewImp_Factory implements Factory<WebViewImp> {
  private final MembersInjector<WebViewImp> webViewImpMembersInjector;

  public WebViewImp_Factory(MembersInjector<WebViewImp> webViewImpMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert webViewImpMembersInjector != null;
    this.webViewImpMembersInjector = webViewImpMembersInjector;
  }

  @Override
  public WebViewImp get() {
    // Injection happens after the constructor returns, so injected fields are still unset inside
    // WebViewImp's constructor.
    return MembersInjectors.injectMembers(webViewImpMembersInjector, new WebViewImp());
  }

  public static Factory<WebViewImp> create(MembersInjector<WebViewImp> webViewImpMembersInjector) {
    return new WebViewImp_Factory(webViewImpMembersInjector);
  }
}
