/*
 * Builds a PersonInfoImp for dependency injection: each get() call makes a new instance with the
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("ALL")
public final class PersonInfoImp_Factory implements Factory<PersonInfoImp> {

  private final MembersInjector<PersonInfoImp> personInfoImpMembersInjector;

    public PersonInfoImp_Factory(MembersInjector<PersonInfoImp> personInfoImpMembersInjector) {
    // The null check is a Java assert, so it runs only when assertions are enabled.
    assert personInfoImpMembersInjector != null;
    this.personInfoImpMembersInjector = personInfoImpMembersInjector;
  }

    public static Factory<PersonInfoImp> create(MembersInjector<PersonInfoImp> personInfoImpMembersInjector) {
        return new PersonInfoImp_Factory(personInfoImpMembersInjector);
  }

  @Override
  public PersonInfoImp get() {
      return MembersInjectors.injectMembers(personInfoImpMembersInjector, new PersonInfoImp());
  }

}
