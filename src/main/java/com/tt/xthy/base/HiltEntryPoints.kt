package com.tt.xthy.base

/**
 * What each generated Hilt_X base would do, done once: a class X is an @AndroidEntryPoint exactly
 * when its X_GeneratedInjector exists, and it is injected through that interface's injectX.
 */
internal object HiltEntryPoints {
    private fun injector(target: Any): Class<*>? =
        try { Class.forName(target.javaClass.name + "_GeneratedInjector") } catch (e: ClassNotFoundException) { null }

    fun isEntryPoint(target: Any) = injector(target) != null

    fun inject(target: Any, component: Any) {
        val type = injector(target) ?: return
        check(type.isInstance(component)) { "${component.javaClass.name} does not implement ${type.name}" }
        type.getMethod("inject" + target.javaClass.simpleName, target.javaClass).invoke(component, target)
    }
}
