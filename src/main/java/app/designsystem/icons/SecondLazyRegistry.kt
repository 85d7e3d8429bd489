package app.designsystem.icons

import app.adapters.p_2
import app.adapters.q_2
import app.adapters.r_2
import app.adapters.s_2
import app.fraud.ConstantSupplier
import app.network.MultiSupplier
import app.network.ServiceErrorsSupplier
import app.payments.ui.o_2
import app.resources.ResourceMapSupplier
import app.shared.b_2
import app.shared.e_2
import app.terms.consent.CircleLayerResource
import app.ui.components.ChannelAddIconProvider
import app.ui.components.ClockIconProvider
import app.ui.components.CloudSlashIconProvider
import app.ui.components.LazyB
import app.ui.components.LazyD
import app.ui.components.NoopClick
import app.ui.components.x0_2
import consultation.form.CloudDownloadResource

/**
 * Referencing primaryValue first constructs every argument in both init blocks, in source order,
 * once.
 */
object SecondLazyRegistry {
  // The lazy holders are created in this order; only primaryValue is kept.
  init {
    // Only constructors run here. The discarded holders are never read, so no initializer is
    // invoked.
    lazy(o_2(1))
    lazy(Y1_2())
    lazy(i2_2(0))
    lazy(s2_2())
    lazy(B2_2())
    lazy(J2_2())
    lazy(x0_2(1))
    lazy(a3_2())
    lazy(m3_2())
    lazy(b_2(1))
    lazy(g2_2())
    lazy(p2_2(0))
    lazy(x2_2())
    lazy(F2_2(0))
    lazy(O2_2())
    lazy(q_2(1))
    lazy(d3_2())
    // Fully qualified because r_2 already names app.adapters.r_2 here.
    lazy(app.telveren.r_2(1))
    lazy(e_2(1))
  }

  /**
   * The first primaryValue.value invokes X1_2 once under synchronization. An exception leaves it
   * uninitialized, so the next read retries.
   */
  val primaryValue = lazy(X1_2())

  init {
    lazy(Z1_2())

    lazy(a2_2())

    lazy(b2_2())

    lazy(CircleLayerResource(1))

    lazy(c2_2(0))

    lazy(d2_2())

    lazy(e2_2())

    lazy(f2_2())

    lazy(h2_2())

    lazy(ChannelAddIconProvider(1))

    lazy(j2_2())

    lazy(k2_2())

    lazy(l2_2())

    lazy(m2_2())

    lazy(n2_2())

    lazy(o2_2())

    lazy(ClockIconProvider(1))

    // Fully qualified because p_2 already names app.adapters.p_2 here.
    lazy(app.consultation.p_2(1))

    lazy(q2_2(0))

    lazy(r2_2())

    lazy(t2_2())

    lazy(LazyB(1))

    lazy(u2_2())

    lazy(LazyD(1))

    lazy(v2_2())

    lazy(w2_2(0))

    lazy(y2_2())

    lazy(z2_2())

    lazy(CloudDownloadResource(1))

    lazy(A2_2())

    lazy(C2_2())

    lazy(ConstantSupplier(2))

    lazy(ResourceMapSupplier(1))

    lazy(D2_2(0))

    lazy(E2_2(0))

    lazy(MultiSupplier(1))

    lazy(ServiceErrorsSupplier(1))

    lazy(G2_2())

    lazy(H2_2())

    lazy(I2_2())

    lazy(K2_2())

    lazy(L2_2())

    lazy(M2_2())

    lazy(N2_2())

    lazy(P2_2())

    lazy(Q2_2())

    lazy(R2_2())

    lazy(S2_2())

    lazy(T2_2())

    lazy(U2_2())

    lazy(CloudSlashIconProvider(1))

    lazy(NoopClick(1))

    lazy(p_2(1))

    lazy(r_2(1))

    lazy(s_2(1))

    lazy(V2_2())

    lazy(W2_2(0))

    lazy(X2_2(0))

    lazy(Y2_2())

    lazy(Z2_2())

    lazy(b3_2())

    lazy(c3_2())

    lazy(e3_2(0))

    lazy(f3_2())

    lazy(g3_2())

    lazy(h3_2())

    lazy(i3_2())

    lazy(j3_2())

    lazy(k3_2())

    lazy(l3_2())

    lazy(n3_2())

    lazy(o3_2())

    lazy(p3_2())

    lazy(q3_2())

    lazy(r3_2())

    lazy(s3_2())

    lazy(t3_2())

    lazy(u3_2())

    lazy(v3_2())

    lazy(w3_2())
  }
}
