package com.evribex.qianyin.di.component;

import android.content.Context;

import com.evribex.qianyin.di.module.ApplicationModule;
import com.evribex.qianyin.di.scope.ContextLife;
import com.evribex.qianyin.di.scope.PerApp;

import dagger.Component;

/**
 * description : Application Component.<br>
 * 依赖规则：<br>
 * 子类组件实例和父类提供的实例不能有相同的生命周期<br>
 */
@PerApp
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    ///供子类调用
    @ContextLife("Application")
    Context getApplication();
}
