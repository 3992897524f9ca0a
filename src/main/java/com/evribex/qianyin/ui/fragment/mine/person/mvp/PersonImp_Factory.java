/*
 * A Dagger factory that builds a new PersonImp on every get() call and runs the members injector
 * over it before returning it. create wraps an injector in such a factory.
 */
package com.evribex.qianyin.ui.fragment.mine.person.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonImp_Factory implements Factory<PersonImp> {
  private final MembersInjector<PersonImp> personImpMembersInjector;

  public PersonImp_Factory(MembersInjector<PersonImp> personImpMembersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector fails at
    // the first get().
    assert personImpMembersInjector != null;
    this.personImpMembersInjector = personImpMembersInjector;
  }

  @Override
  public PersonImp get() {
    return MembersInjectors.injectMembers(
        personImpMembersInjector, new PersonImp());
  }

  public static Factory<PersonImp> create(
      MembersInjector<PersonImp> personImpMembersInjector) {
    return new PersonImp_Factory(personImpMembersInjector);
  }
}
