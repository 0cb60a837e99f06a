/*
 * Defines the dependency-injection component tree for the app and the modules that link each
 * parent component to its children. ApplicationC is the root. Through the builder modules it owns
 * ActivityRetainedC and ServiceC. ActivityRetainedC owns ActivityC, ActivityC owns FragmentC and
 * ViewC, and FragmentC owns ViewWithFragmentC. A child can only be built after its parent exists,
 * because the builder for each child comes from the parent through an entry-point interface that
 * the parent implements. Bindings flow downward, so whatever a parent's modules supply is also
 * visible to every descendant.
 */
package com.tt.xthy.main;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.tt.xthy.page.MainActivity_GeneratedInjector;
import com.tt.xthy.page.common.CommonViewModel_HiltModule;
import com.tt.xthy.page.fp.operation.FpOperationFragment_GeneratedInjector;
import com.tt.xthy.page.fp.operation.model.FpOperationViewModel_HiltModule;
import com.tt.xthy.page.hy.HyDetailActivity_GeneratedInjector;
import com.tt.xthy.page.hy.HyFragment_GeneratedInjector;
import com.tt.xthy.page.hy.WebViewActivity_GeneratedInjector;
import com.tt.xthy.page.hy.model.HyDetailViewModel_HiltModule;
import com.tt.xthy.page.hy.model.HyViewModel_HiltModule;
import com.tt.xthy.page.login.LoginActivity_GeneratedInjector;
import com.tt.xthy.page.login.model.LoginViewModel_HiltModule;
import com.tt.xthy.page.mine.card.AddCardActivity_GeneratedInjector;
import com.tt.xthy.page.mine.card.CardActivity_GeneratedInjector;
import com.tt.xthy.page.mine.card.model.AddCardViewModel_HiltModule;
import com.tt.xthy.page.mine.card.model.CardViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.AddClActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.AddClNewActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.ClActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.ClFragment_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClBusinessInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClIdCardInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClJszInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClNewActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClXszInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClYszInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.EditClZgzInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.MoreClInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.cl.model.AddClNewViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.AddClViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.ClViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClBusinessInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClIdCardInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClJszInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClNewViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClXszInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClYszInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.EditClZgzInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.cl.model.MoreClInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.contract.ContractActivity_GeneratedInjector;
import com.tt.xthy.page.mine.contract.model.ContractViewModel_HiltModule;
import com.tt.xthy.page.mine.enterprise.EnterpriseActivity_GeneratedInjector;
import com.tt.xthy.page.mine.enterprise.EnterpriseViewModel_HiltModule;
import com.tt.xthy.page.mine.fp.FpActivity_GeneratedInjector;
import com.tt.xthy.page.mine.fp.model.FpViewModel_HiltModule;
import com.tt.xthy.page.mine.main.MineFragment_GeneratedInjector;
import com.tt.xthy.page.mine.main.MineViewModel_HiltModule;
import com.tt.xthy.page.mine.person.ChangeTelActivity_GeneratedInjector;
import com.tt.xthy.page.mine.person.PersonActivity_GeneratedInjector;
import com.tt.xthy.page.mine.person.UserInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.person.model.ChangeTelViewModel_HiltModule;
import com.tt.xthy.page.mine.person.model.UserInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.sj.SjActivity_GeneratedInjector;
import com.tt.xthy.page.mine.sj.SjViewModel_HiltModule;
import com.tt.xthy.page.mine.sw.SwActivity_GeneratedInjector;
import com.tt.xthy.page.mine.sw.SwViewModel_HiltModule;
import com.tt.xthy.page.mine.sy.SyActivity_GeneratedInjector;
import com.tt.xthy.page.mine.sy.TxActivity_GeneratedInjector;
import com.tt.xthy.page.mine.sy.TxRecordActivity_GeneratedInjector;
import com.tt.xthy.page.mine.sy.model.SyViewModel_HiltModule;
import com.tt.xthy.page.mine.sy.model.TxRecordViewModel_HiltModule;
import com.tt.xthy.page.mine.sy.model.TxViewModel_HiltModule;
import com.tt.xthy.page.mine.ts.PjActivity_GeneratedInjector;
import com.tt.xthy.page.mine.ts.PjInfoActivity_GeneratedInjector;
import com.tt.xthy.page.mine.ts.TsActivity_GeneratedInjector;
import com.tt.xthy.page.mine.ts.TsListActivity_GeneratedInjector;
import com.tt.xthy.page.mine.ts.model.PjInfoViewModel_HiltModule;
import com.tt.xthy.page.mine.ts.model.PjViewModel_HiltModule;
import com.tt.xthy.page.mine.ts.model.TsListViewModel_HiltModule;
import com.tt.xthy.page.mine.ts.model.TsViewModel_HiltModule;
import com.tt.xthy.page.mine.yl.YlActivity_GeneratedInjector;
import com.tt.xthy.page.mine.yl.YlDetailActivity_GeneratedInjector;
import com.tt.xthy.page.mine.yl.model.YlDetailViewModel_HiltModule;
import com.tt.xthy.page.mine.yl.model.YlViewModel_HiltModule;
import com.tt.xthy.page.xtpt.XtptActivity_GeneratedInjector;
import com.tt.xthy.page.xtpt.XtptViewModel_HiltModule;
import com.tt.xthy.page.yd.operation.YDReuploadActivity_GeneratedInjector;
import com.tt.xthy.page.yd.operation.YDReuploadAllActivity_GeneratedInjector;
import com.tt.xthy.page.yd.operation.YdDetailActivity_GeneratedInjector;
import com.tt.xthy.page.yd.operation.YdEvaluateActivity_GeneratedInjector;
import com.tt.xthy.page.yd.operation.YdOperationFragment_GeneratedInjector;
import com.tt.xthy.page.yd.operation.YdProcessActivity_GeneratedInjector;
import com.tt.xthy.page.yd.operation.model.YdDetailViewModel_HiltModule;
import com.tt.xthy.page.yd.operation.model.YdEvaluateViewModel_HiltModule;
import com.tt.xthy.page.yd.operation.model.YdOperationViewModel_HiltModule;
import com.tt.xthy.page.yd.operation.model.YdProcessViewModel_HiltModule;
import com.tt.xthy.page.yd.operation.model.YdReuploadAllViewModel_HiltModule;
import com.tt.xthy.page.yd.operation.model.YdReuploadViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only serves as a namespace holding the nested components and builder modules; none of the nested
 * types depend on an instance of it.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder can never be instantiated; all members are static nested types.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements App_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Middle layer between the root and each activity. The many ViewModel modules are installed
   * here, not in ActivityC, so their bindings are visible to both ActivityC and FragmentC, which
   * descend from this component. Removing one from this list makes its bindings unavailable to
   * every activity and fragment. ActivityCBuilderModule declares ActivityC as the child, and
   * implementing ActivityComponentBuilderEntryPoint exposes that child's builder to the activity
   * component manager.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModule.class,
          AddClNewViewModel_HiltModule.class,
          AddClViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          CardViewModel_HiltModule.class,
          ChangeTelViewModel_HiltModule.class,
          ClViewModel_HiltModule.class,
          CommonViewModel_HiltModule.class,
          ContractViewModel_HiltModule.class,
          EditClBusinessInfoViewModel_HiltModule.class,
          EditClIdCardInfoViewModel_HiltModule.class,
          EditClJszInfoViewModel_HiltModule.class,
          EditClNewViewModel_HiltModule.class,
          EditClXszInfoViewModel_HiltModule.class,
          EditClYszInfoViewModel_HiltModule.class,
          EditClZgzInfoViewModel_HiltModule.class,
          EnterpriseViewModel_HiltModule.class,
          FpOperationViewModel_HiltModule.class,
          FpViewModel_HiltModule.class,
          HyDetailViewModel_HiltModule.class,
          HyViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MineViewModel_HiltModule.class,
          MoreClInfoViewModel_HiltModule.class,
          PjInfoViewModel_HiltModule.class,
          PjViewModel_HiltModule.class,
          SjViewModel_HiltModule.class,
          SwViewModel_HiltModule.class,
          SyViewModel_HiltModule.class,
          TsListViewModel_HiltModule.class,
          TsViewModel_HiltModule.class,
          TxRecordViewModel_HiltModule.class,
          TxViewModel_HiltModule.class,
          UserInfoViewModel_HiltModule.class,
          XtptViewModel_HiltModule.class,
          YdDetailViewModel_HiltModule.class,
          YdEvaluateViewModel_HiltModule.class,
          YdOperationViewModel_HiltModule.class,
          YdProcessViewModel_HiltModule.class,
          YdReuploadAllViewModel_HiltModule.class,
          YdReuploadViewModel_HiltModule.class,
          YlDetailViewModel_HiltModule.class,
          YlViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger fills in this builder. Its only contract is the inherited
    // ActivityRetainedComponentBuilder, which ActivityRetainedCBuilderModule binds so callers can
    // ask for the generic type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component that injects each listed activity through the inject method its
   * injector interface declares, so one component class serves all of them. An activity missing
   * from this list has no inject method here. FragmentCBuilderModule and ViewCBuilderModule make
   * FragmentC and ViewC its children, and the matching entry points hand their builders to the
   * fragment and view managers. The ViewModel factory modules and
   * DefaultViewModelFactories.ActivityEntryPoint let an activity obtain its default ViewModel
   * factory from this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      HyDetailActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AddCardActivity_GeneratedInjector,
      CardActivity_GeneratedInjector,
      AddClActivity_GeneratedInjector,
      AddClNewActivity_GeneratedInjector,
      ClActivity_GeneratedInjector,
      EditClBusinessInfoActivity_GeneratedInjector,
      EditClIdCardInfoActivity_GeneratedInjector,
      EditClJszInfoActivity_GeneratedInjector,
      EditClNewActivity_GeneratedInjector,
      EditClXszInfoActivity_GeneratedInjector,
      EditClYszInfoActivity_GeneratedInjector,
      EditClZgzInfoActivity_GeneratedInjector,
      MoreClInfoActivity_GeneratedInjector,
      ContractActivity_GeneratedInjector,
      EnterpriseActivity_GeneratedInjector,
      FpActivity_GeneratedInjector,
      ChangeTelActivity_GeneratedInjector,
      PersonActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      SjActivity_GeneratedInjector,
      SwActivity_GeneratedInjector,
      SyActivity_GeneratedInjector,
      TxActivity_GeneratedInjector,
      TxRecordActivity_GeneratedInjector,
      PjActivity_GeneratedInjector,
      PjInfoActivity_GeneratedInjector,
      TsActivity_GeneratedInjector,
      TsListActivity_GeneratedInjector,
      YlActivity_GeneratedInjector,
      YlDetailActivity_GeneratedInjector,
      XtptActivity_GeneratedInjector,
      YDReuploadActivity_GeneratedInjector,
      YDReuploadAllActivity_GeneratedInjector,
      YdDetailActivity_GeneratedInjector,
      YdEvaluateActivity_GeneratedInjector,
      YdProcessActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC. It extends ActivityComponentBuilder, through which the activity
    // instance is seeded before build, so activity-level bindings can reference it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component that injects the listed fragments. It sees its own modules plus
   * everything from ActivityC, ActivityRetainedC and the root, including the ViewModel modules.
   * DefaultViewModelFactories.FragmentModule and FragmentEntryPoint give a fragment its default
   * ViewModel factory, and ViewWithFragmentCBuilderModule with its entry point lets views hosted
   * inside a fragment get a child component that can also reach fragment bindings.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FpOperationFragment_GeneratedInjector,
      HyFragment_GeneratedInjector,
      ClFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      YdOperationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC. It extends FragmentComponentBuilder, which takes the fragment
    // instance before build. It is reached only through an ActivityC, so a fragment component
    // always has an activity component as its parent.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached inside a fragment. It installs no modules, so its bindings come
   * only from FragmentC and its ancestors plus the view seeded through its builder.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, which FragmentC
     * installs, so only a FragmentC can create it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity. It installs no modules, and because its
   * parent is ActivityC, fragment bindings are not visible here, unlike in ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs, so a view
     * component can only be built once the owning activity's component exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for services. It hangs directly off the root, not the activity branch, so services
   * see only root-level and application-context bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder, and reached through the root's
     * ServiceComponentBuilderEntryPoint, which the service component manager uses to build one.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declaring ActivityRetainedC under subcomponents is what makes it a child of whichever
   * component installs this module, here ApplicationC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child and places every activity
   * component under the retained layer.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, the type that
     * ActivityComponentBuilderEntryPoint exposes to the activity manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each fragment component is created beneath an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder for the fragment manager's entry
     * point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, making ViewWithFragmentC a grandchild of ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type returned
     * through FragmentC's view-with-fragment entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a plain view component always has an activity component as its
   * parent.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder for the view manager's entry point on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by the root component, which is why ServiceC sits beside ActivityRetainedC and not
   * under the activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, the type the root exposes through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
