/*
 * Registers navigation objects as Koin factories, so each request builds a new instance from the
 * Int id the caller passes as a parameter.
 */
package com.lorrelix.clockIn.di

import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.SimpleTimerFragmentNavigation
import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.SimpleTimerFragmentNavigationImpl
import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.TimerWidgetNotificationsNavigator
import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.TimerWidgetNotificationsNavigatorImpl
import com.lorrelix.clockIn.ui.timerfragment.navigation.TimerFragmentNavigation
import com.lorrelix.clockIn.ui.timerfragment.navigation.TimerFragmentNavigationImpl
import org.koin.core.module.Module

val navigationDeclaration: Module.() -> Unit = {
    factory<TimerFragmentNavigation> { (id: Int) ->
        TimerFragmentNavigationImpl(
            id
        )
    }

    factory<SimpleTimerFragmentNavigation> { (id: Int) ->
        SimpleTimerFragmentNavigationImpl(
            id
        )
    }

    factory<TimerWidgetNotificationsNavigator> { (id: Int) ->
        TimerWidgetNotificationsNavigatorImpl(
            id
        )
    }
}
