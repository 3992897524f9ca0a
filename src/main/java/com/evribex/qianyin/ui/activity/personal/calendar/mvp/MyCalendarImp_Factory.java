/*
 * Dagger factory that creates a MyCalendarImp with its no-argument constructor and then applies
 * the given members injector to it. Each get call returns a new instance.
 */
package com.evribex.qianyin.ui.activity.personal.calendar.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCalendarImp_Factory implements Factory<MyCalendarImp> {
  private final MembersInjector<MyCalendarImp> myCalendarImpMembersInjector;

  public MyCalendarImp_Factory(MembersInjector<MyCalendarImp> myCalendarImpMembersInjector) {
    // The null check runs only when JVM assertions are enabled.
    assert myCalendarImpMembersInjector != null;
    this.myCalendarImpMembersInjector = myCalendarImpMembersInjector;
  }

  @Override
  public MyCalendarImp get() {
    // Members are injected after construction, so injected fields are still unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        myCalendarImpMembersInjector, new MyCalendarImp());
  }

  public static Factory<MyCalendarImp> create(
      MembersInjector<MyCalendarImp> myCalendarImpMembersInjector) {
    return new MyCalendarImp_Factory(myCalendarImpMembersInjector);
  }
}
