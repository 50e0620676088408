/*
 * Holds shared integer data and no methods: a long run of int fields whose values stay between 0
 * and 71, and a set of int arrays that hold much larger values. Some arrays are empty and one has
 * more than a hundred entries. Every field is public static final and other code reads it
 * directly. All of them are assigned together in one static initializer, so the first read of any
 * field runs that block and fills every field before the read returns. When a small value is used
 * as a position into one of the arrays, the read works only while that value is below the array's
 * length. The arrays are the only shared mutable state, because final fixes each reference but not
 * its elements.
 */
package app.resources3;

// Attribute index constants and attribute id arrays used when reading styled attributes.

public final class ResourceIds {

    /**
     * Like every field below, res_A0 is a blank final: it gets no value where it is declared and
     * is assigned exactly once in the static block. So it is not a compile-time constant. Other
     * classes read it at run time, and that read first runs the static block. A changed value
     * reaches them without recompiling them. It cannot be used as a case label in a switch.
     */
    public static final int res_A0;

    public static final int res_A2;

    /**
     * res_A7 is one of the 7-suffixed fields, whose values, read across the static block, climb as
     * high as 71. It holds 51, one past res_z7 at 50. Any array read with it must therefore hold
     * at least 52 entries, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static final int res_A7;

    public static final int res_B1;

    public static final int res_B2;

    public static final int res_B6;

    public static final int res_B7;

    public static final int res_C1;

    public static final int res_C2;

    public static final int res_C3;

    public static final int res_C6;

    public static final int res_C7;

    public static final int res_D1;

    public static final int res_D2;

    public static final int res_D3;

    public static final int res_D4;

    public static final int res_D6;

    public static final int res_D7;

    public static final int res_E2;

    public static final int res_E3;

    public static final int res_E6;

    public static final int res_E7;

    public static final int res_F2;

    public static final int res_F3;

    public static final int res_F6;

    public static final int res_F7;

    /**
     * res_G and the single-letter-suffixed fields after it, res_H through res_R, are assigned 0
     * through 11 in order, while res_T through res_Z start again at 1 and res_l through res_t at
     * 0. The letter in a name says little about its value, so check the assignment in the static
     * block before relying on one.
     */
    public static final int res_G;

    public static final int res_G0;

    public static final int res_G3;

    public static final int res_G6;

    public static final int res_G7;

    public static final int res_H;

    public static final int res_H0;

    public static final int res_H2;

    public static final int res_H3;

    public static final int res_H6;

    public static final int res_H7;

    public static final int res_I;

    public static final int res_I0;

    public static final int res_I2;

    public static final int res_I3;

    public static final int res_I6;

    public static final int res_I7;

    public static final int res_J;

    public static final int res_J0;

    public static final int res_J2;

    public static final int res_J3;

    public static final int res_J4;

    public static final int res_J5;

    public static final int res_J6;

    /**
     * res_J7 holds 62 although res_I7 holds 59. No field in this class holds 60 or 61. An array
     * read with res_J7 still needs at least 63 slots, and that count includes the two positions
     * that no constant here names.
     */
    public static final int res_J7;

    public static final int res_K;

    public static final int res_K0;

    public static final int res_K2;

    public static final int res_K3;

    public static final int res_K5;

    public static final int res_K6;

    public static final int res_K7;

    public static final int res_L;

    public static final int res_L0;

    public static final int res_L2;

    public static final int res_L3;

    public static final int res_L5;

    public static final int res_L6;

    public static final int res_L7;

    public static final int res_M;

    public static final int res_M0;

    public static final int res_M2;

    public static final int res_M5;

    public static final int res_M6;

    public static final int res_M7;

    public static final int res_N;

    public static final int res_N0;

    public static final int res_N2;

    public static final int res_N4;

    public static final int res_N5;

    public static final int res_N6;

    public static final int res_N7;

    public static final int res_O;

    public static final int res_O0;

    public static final int res_O2;

    public static final int res_O4;

    public static final int res_O5;

    public static final int res_O6;

    public static final int res_O7;

    public static final int res_P;

    public static final int res_P0;

    public static final int res_P2;

    public static final int res_P3;

    public static final int res_P4;

    public static final int res_P5;

    public static final int res_P6;

    public static final int res_P7;

    public static final int res_Q;

    public static final int res_Q0;

    public static final int res_Q2;

    public static final int res_Q3;

    public static final int res_Q4;

    public static final int res_Q5;

    public static final int res_Q6;

    public static final int res_Q7;

    public static final int res_R;

    public static final int res_R0;

    public static final int res_R2;

    public static final int res_R4;

    public static final int res_R5;

    public static final int res_R6;

    public static final int res_R7;

    public static final int res_S0;

    public static final int res_S2;

    public static final int res_S3;

    public static final int res_S4;

    public static final int res_S5;

    public static final int res_S6;

    /**
     * res_S7 holds 71, the largest value given to any field here, so an array read with it needs
     * at least 72 entries. Only a few of the arrays built in the static block are that long; most
     * are shorter, and reading position 71 from them throws.
     */
    public static final int res_S7;

    public static final int res_T;

    public static final int res_T0;

    public static final int res_T1;

    public static final int res_T2;

    public static final int res_T3;

    public static final int res_T4;

    public static final int res_T5;

    public static final int res_T6;

    public static final int res_U;

    public static final int res_U0;

    public static final int res_U1;

    public static final int res_U2;

    public static final int res_U4;

    public static final int res_U5;

    public static final int res_U6;

    /**
     * res_U7 holds 0, and res_V7 and res_W7 follow with 1 and 2. The 7-suffixed run therefore does
     * not follow alphabetical order. After res_W7 at 2, the next value in that run is 25, at
     * res_a7, and the run ends at res_S7 with 71.
     */
    public static final int res_U7;

    public static final int res_V;

    public static final int res_V0;

    public static final int res_V2;

    public static final int res_V4;

    public static final int res_V5;

    public static final int res_V6;

    public static final int res_V7;

    public static final int res_W;

    public static final int res_W0;

    public static final int res_W2;

    public static final int res_W3;

    public static final int res_W4;

    public static final int res_W5;

    public static final int res_W6;

    public static final int res_W7;

    public static final int res_X;

    public static final int res_X0;

    public static final int res_X1;

    public static final int res_X2;

    public static final int res_X3;

    public static final int res_X5;

    public static final int res_X6;

    public static final int res_Y;

    public static final int res_Y0;

    public static final int res_Y2;

    public static final int res_Y3;

    public static final int res_Y4;

    public static final int res_Y5;

    public static final int res_Y6;

    public static final int res_Z;

    public static final int res_Z0;

    public static final int res_Z2;

    public static final int res_Z4;

    public static final int res_Z5;

    public static final int res_Z6;

    public static final int res_a0;

    public static final int res_a1;

    public static final int res_a3;

    public static final int res_a4;

    public static final int res_a5;

    public static final int res_a6;

    public static final int res_a7;

    public static final int res_b1;

    public static final int res_b4;

    public static final int res_b5;

    public static final int res_b6;

    public static final int res_b7;

    public static final int res_c1;

    public static final int res_c2;

    public static final int res_c3;

    public static final int res_c4;

    public static final int res_c5;

    public static final int res_c6;

    public static final int res_c7;

    public static final int res_d1;

    public static final int res_d2;

    public static final int res_d3;

    public static final int res_d5;

    public static final int res_d6;

    public static final int res_d7;

    public static final int res_e0;

    public static final int res_e1;

    public static final int res_e2;

    public static final int res_e3;

    public static final int res_e5;

    public static final int res_e6;

    public static final int res_e7;

    public static final int res_f0;

    public static final int res_f1;

    public static final int res_f3;

    public static final int res_f4;

    public static final int res_f5;

    public static final int res_f6;

    public static final int res_f7;

    public static final int res_g0;

    public static final int res_g1;

    public static final int res_g4;

    public static final int res_g5;

    public static final int res_g6;

    public static final int res_g7;

    public static final int res_h0;

    public static final int res_h1;

    public static final int res_h3;

    public static final int res_h4;

    public static final int res_h6;

    public static final int res_h7;

    public static final int res_i0;

    public static final int res_i1;

    public static final int res_i3;

    public static final int res_i4;

    public static final int res_i5;

    public static final int res_i6;

    public static final int res_i7;

    public static final int res_j0;

    public static final int res_j1;

    public static final int res_j3;

    public static final int res_j4;

    public static final int res_j5;

    public static final int res_j6;

    public static final int res_j7;

    public static final int res_k0;

    public static final int res_k1;

    public static final int res_k3;

    public static final int res_k5;

    public static final int res_k7;

    public static final int res_l;

    public static final int res_l0;

    public static final int res_l1;

    public static final int res_l3;

    public static final int res_l5;

    public static final int res_l6;

    public static final int res_l7;

    public static final int res_m;

    public static final int res_m0;

    public static final int res_m1;

    public static final int res_m3;

    public static final int res_m5;

    public static final int res_m6;

    public static final int res_m7;

    public static final int res_n;

    public static final int res_n0;

    public static final int res_n1;

    public static final int res_n3;

    public static final int res_n6;

    public static final int res_n7;

    public static final int res_o;

    public static final int res_o0;

    public static final int res_o1;

    public static final int res_o3;

    public static final int res_o6;

    public static final int res_o7;

    public static final int res_p;

    public static final int res_p0;

    public static final int res_p1;

    public static final int res_p6;

    public static final int res_p7;

    public static final int res_q;

    public static final int res_q0;

    public static final int res_q1;

    public static final int res_q3;

    public static final int res_q5;

    public static final int res_q6;

    public static final int res_q7;

    public static final int res_r;

    public static final int res_r0;

    public static final int res_r1;

    public static final int res_r3;

    public static final int res_r5;

    public static final int res_r6;

    public static final int res_r7;

    public static final int res_s;

    public static final int res_s0;

    public static final int res_s1;

    public static final int res_s3;

    public static final int res_s5;

    public static final int res_s6;

    public static final int res_s7;

    public static final int res_t;

    public static final int res_t0;

    public static final int res_t1;

    public static final int res_t3;

    public static final int res_t5;

    public static final int res_t6;

    public static final int res_t7;

    public static final int res_u0;

    public static final int res_u1;

    public static final int res_u2;

    public static final int res_u3;

    public static final int res_u5;

    public static final int res_u6;

    public static final int res_u7;

    public static final int res_v0;

    public static final int res_v2;

    public static final int res_v3;

    public static final int res_v5;

    public static final int res_v6;

    public static final int res_v7;

    /**
     * res_w, res_x and res_y hold 0, 1 and 2. Many other fields hold the same small values, so
     * seeing one of them at run time does not tell which field supplied it.
     */
    public static final int res_w;

    public static final int res_w0;

    public static final int res_w3;

    public static final int res_w5;

    public static final int res_w6;

    public static final int res_w7;

    public static final int res_x;

    public static final int res_x0;

    public static final int res_x3;

    public static final int res_x5;

    public static final int res_x6;

    public static final int res_x7;

    public static final int res_y;

    public static final int res_y0;

    public static final int res_y1;

    public static final int res_y3;

    public static final int res_y5;

    public static final int res_y7;

    public static final int res_z0;

    public static final int res_z1;

    public static final int res_z3;

    public static final int res_z5;

    public static final int res_z6;

    public static final int res_z7;

    /**
     * attrs_a is the first of the array fields. final fixes the reference only: any code can write
     * attrs_a[0] = 5. Every reader shares this one array object, so such a write shows up for all
     * of them. Nothing in this class copies the contents or guards them.
     */
    public static final int[] attrs_a;

    public static final int[] attrs_b;

    public static final int[] attrs_c;

    /**
     * attrs_d is built as an empty array, so reading any position from it, even 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] attrs_d;

    public static final int[] attrs_e;

    public static final int[] attrs_f;

    public static final int[] attrs_g;

    public static final int[] attrs_h;

    public static final int[] attrs_i;

    public static final int[] attrs_j;

    public static final int[] attrs_k;

    public static final int[] attrs_u;

    public static final int[] attrs_v;

    /**
     * attrs_z is also empty. It and attrs_d are two distinct zero-length arrays, so comparing them
     * with == gives false, while java.util.Arrays.equals gives true.
     */
    public static final int[] attrs_z;

    public static final int[] attrs_A;

    public static final int[] attrs_B;

    public static final int[] attrs_C;

    public static final int[] attrs_D;

    /**
     * attrs_E is the longest array here, with more than a hundred values. It is long enough for
     * every position value in this class, including the 71 held by res_S7.
     */
    public static final int[] attrs_E;

    public static final int[] attrs_F;

    public static final int[] attrs_S;

    public static final int[] attrs_b0;

    public static final int[] attrs_c0;

    public static final int[] attrs_d0;

    public static final int[] attrs_B0;

    public static final int[] attrs_C0;

    public static final int[] attrs_D0;

    public static final int[] attrs_E0;

    public static final int[] attrs_F0;

    public static final int[] attrs_v1;

    public static final int[] attrs_w1;

    public static final int[] attrs_x1;

    public static final int[] attrs_A1;

    public static final int[] attrs_E1;

    public static final int[] attrs_F1;

    public static final int[] attrs_G1;

    public static final int[] attrs_H1;

    public static final int[] attrs_I1;

    public static final int[] attrs_J1;

    public static final int[] attrs_K1;

    public static final int[] attrs_L1;

    public static final int[] attrs_M1;

    public static final int[] attrs_N1;

    public static final int[] attrs_O1;

    public static final int[] attrs_P1;

    public static final int[] attrs_Q1;

    public static final int[] attrs_R1;

    public static final int[] attrs_S1;

    public static final int[] attrs_V1;

    public static final int[] attrs_W1;

    public static final int[] attrs_Y1;

    public static final int[] attrs_Z1;

    public static final int[] attrs_a2;

    public static final int[] attrs_b2;

    public static final int[] attrs_f2;

    public static final int[] attrs_g2;

    public static final int[] attrs_h2;

    public static final int[] attrs_i2;

    public static final int[] attrs_j2;

    public static final int[] attrs_k2;

    public static final int[] attrs_l2;

    public static final int[] attrs_m2;

    public static final int[] attrs_n2;

    public static final int[] attrs_o2;

    public static final int[] attrs_p2;

    public static final int[] attrs_q2;

    public static final int[] attrs_r2;

    public static final int[] attrs_s2;

    public static final int[] attrs_t2;

    public static final int[] attrs_w2;

    public static final int[] attrs_x2;

    public static final int[] attrs_y2;

    public static final int[] attrs_z2;

    public static final int[] attrs_G2;

    public static final int[] attrs_b3;

    public static final int[] attrs_g3;

    public static final int[] attrs_p3;

    public static final int[] attrs_A3;

    public static final int[] attrs_B3;

    public static final int[] attrs_M3;

    public static final int[] attrs_N3;

    public static final int[] attrs_O3;

    public static final int[] attrs_R3;

    public static final int[] attrs_U3;

    public static final int[] attrs_V3;

    public static final int[] attrs_Z3;

    public static final int[] attrs_d4;

    public static final int[] attrs_e4;

    public static final int[] attrs_k4;

    public static final int[] attrs_l4;

    public static final int[] attrs_m4;

    public static final int[] attrs_n4;

    public static final int[] attrs_o4;

    public static final int[] attrs_p4;

    public static final int[] attrs_q4;

    public static final int[] attrs_r4;

    public static final int[] attrs_s4;

    public static final int[] attrs_t4;

    public static final int[] attrs_u4;

    public static final int[] attrs_v4;

    public static final int[] attrs_w4;

    public static final int[] attrs_x4;

    public static final int[] attrs_y4;

    public static final int[] attrs_z4;

    public static final int[] attrs_A4;

    public static final int[] attrs_B4;

    public static final int[] attrs_C4;

    public static final int[] attrs_E4;

    public static final int[] attrs_F4;

    public static final int[] attrs_G4;

    public static final int[] attrs_H4;

    public static final int[] attrs_I4;

    public static final int[] attrs_K4;

    public static final int[] attrs_L4;

    public static final int[] attrs_M4;

    public static final int[] attrs_X4;

    public static final int[] attrs_h5;

    public static final int[] attrs_n5;

    public static final int[] attrs_o5;

    public static final int[] attrs_p5;

    public static final int[] attrs_A5;

    public static final int[] attrs_B5;

    public static final int[] attrs_C5;

    public static final int[] attrs_D5;

    public static final int[] attrs_E5;

    public static final int[] attrs_F5;

    public static final int[] attrs_G5;

    public static final int[] attrs_H5;

    public static final int[] attrs_I5;

    public static final int[] attrs_k6;

    public static final int[] attrs_y6;

    public static final int[] attrs_A6;

    public static final int[] attrs_T7;

    public static final int[] attrs_X7;

    public static final int[] attrs_Y7;

    public static final int[] attrs_Z7;

    public static final int[] attrs_a8;

    public static final int[] attrs_b8;

    public static final int[] attrs_c8;

    public static final int[] attrs_d8;

    public static final int[] attrs_e8;

    public static final int[] attrs_f8;

    static {
        // The block assigns the position fields first and the arrays after them. Java runs it
        // once, when the class is first initialized, and the values it writes are visible to every
        // thread that reads the fields afterward. Every right-hand side is a literal or an array
        // of literals, and no field reads another, so reordering these lines changes no value.
        res_A0 = 23;
        // Many fields share a value: res_A2, res_B1, res_B6, res_D4 and others all hold 0. A value
        // means something only against the array it is used with, so two fields with equal values
        // should not be swapped on the strength of that equality.
        res_A2 = 0;
        res_A7 = 51;

        res_B1 = 0;
        res_B2 = 1;
        res_B6 = 0;
        res_B7 = 52;

        res_C1 = 1;
        res_C2 = 2;
        res_C3 = 0;
        res_C6 = 1;
        res_C7 = 53;

        res_D1 = 2;
        res_D2 = 3;
        res_D3 = 1;
        res_D4 = 0;
        res_D6 = 2;
        res_D7 = 54;

        res_E2 = 4;
        res_E3 = 2;
        res_E6 = 3;
        res_E7 = 55;

        res_F2 = 5;
        res_F3 = 3;
        res_F6 = 4;
        res_F7 = 56;

        res_G = 0;
        // The 0-suffixed fields count up one by one: res_G0 is 0, res_H0 is 1, and so on, up to
        // res_Z0 at 19. The count then carries into the 1-suffixed run, which goes from res_a1 at
        // 20 to res_u1 at 41. res_a0 and the later lowercase 0-suffixed fields begin a separate
        // count at 8.
        res_G0 = 0;
        res_G3 = 4;
        res_G6 = 5;
        res_G7 = 57;

        res_H = 1;
        res_H0 = 1;
        res_H2 = 0;
        // res_H3 jumps to 6 after res_G3 at 4. No field in this run holds 5, so nothing names
        // position 5, and an array read with res_H3 must still have that slot.
        res_H3 = 6;
        res_H6 = 6;
        res_H7 = 58;

        res_I = 2;
        res_I0 = 2;
        res_I2 = 1;
        res_I3 = 7;
        res_I6 = 7;
        res_I7 = 59;

        res_J = 3;
        res_J0 = 3;
        res_J2 = 2;
        res_J3 = 8;
        res_J4 = 0;
        res_J5 = 0;
        res_J6 = 8;
        res_J7 = 62;

        res_K = 4;
        res_K0 = 4;
        res_K2 = 3;
        res_K3 = 9;
        res_K5 = 1;
        res_K6 = 9;
        res_K7 = 63;

        res_L = 5;
        res_L0 = 5;
        res_L2 = 4;
        res_L3 = 10;
        res_L5 = 2;
        res_L6 = 10;
        res_L7 = 64;

        res_M = 6;
        res_M0 = 6;
        res_M2 = 5;
        res_M5 = 3;
        res_M6 = 11;
        res_M7 = 65;

        res_N = 7;
        res_N0 = 7;
        res_N2 = 6;
        // The 4-suffixed fields start again at 0 several times. res_N4 through res_W4 count 0 to
        // 9. res_Y4 and res_Z4 are 0 and 1, res_a4 to res_c4 are 0 to 2, and res_f4 to res_j4 are
        // 0 to 4. So res_N4 and res_Y4 are equal even though their counts are separate.
        res_N4 = 0;
        res_N5 = 4;
        res_N6 = 12;
        res_N7 = 66;

        res_O = 8;
        res_O0 = 8;
        res_O2 = 7;
        res_O4 = 1;
        res_O5 = 5;
        res_O6 = 13;
        res_O7 = 67;

        res_P = 9;
        res_P0 = 9;
        res_P2 = 8;
        res_P3 = 0;
        res_P4 = 2;
        res_P5 = 6;
        res_P6 = 14;
        res_P7 = 68;

        res_Q = 10;
        res_Q0 = 10;
        res_Q2 = 9;
        res_Q3 = 1;
        res_Q4 = 3;
        res_Q5 = 7;
        res_Q6 = 15;
        res_Q7 = 69;

        res_R = 11;
        res_R0 = 11;
        res_R2 = 10;
        res_R4 = 4;
        res_R5 = 8;
        res_R6 = 16;
        res_R7 = 70;

        res_S0 = 12;
        res_S2 = 11;
        res_S3 = 0;
        res_S4 = 5;
        res_S5 = 9;
        res_S6 = 17;
        res_S7 = 71;

        res_T = 1;
        res_T0 = 13;
        res_T1 = 0;
        res_T2 = 12;
        res_T3 = 1;
        res_T4 = 6;
        res_T5 = 10;
        res_T6 = 18;

        res_U = 2;
        res_U0 = 14;
        res_U1 = 1;
        res_U2 = 13;
        res_U4 = 7;
        res_U5 = 11;
        res_U6 = 19;
        res_U7 = 0;

        res_V = 3;
        res_V0 = 15;
        res_V2 = 14;
        res_V4 = 8;
        res_V5 = 12;
        res_V6 = 20;
        res_V7 = 1;

        res_W = 4;
        res_W0 = 16;
        res_W2 = 15;
        res_W3 = 0;
        res_W4 = 9;
        res_W5 = 13;
        res_W6 = 21;
        res_W7 = 2;

        res_X = 5;
        res_X0 = 17;
        res_X1 = 0;
        res_X2 = 16;
        res_X3 = 1;
        res_X5 = 14;
        res_X6 = 22;

        res_Y = 6;
        res_Y0 = 18;
        // res_Y2 holds 19 right after res_X2 at 16. No 2-suffixed field here holds 17 or 18, so an
        // array read with res_Z2, which is 20, needs at least 21 entries.
        res_Y2 = 19;
        res_Y3 = 2;
        res_Y4 = 0;
        res_Y5 = 15;
        res_Y6 = 23;

        res_Z = 7;
        res_Z0 = 19;
        res_Z2 = 20;
        res_Z4 = 1;
        res_Z5 = 16;
        res_Z6 = 24;

        res_a0 = 8;
        res_a1 = 20;
        res_a3 = 21;
        res_a4 = 0;
        res_a5 = 2;
        res_a6 = 17;
        res_a7 = 25;

        res_b1 = 21;
        res_b4 = 1;
        res_b5 = 3;
        res_b6 = 18;
        res_b7 = 26;

        res_c1 = 22;
        res_c2 = 0;
        res_c3 = 0;
        res_c4 = 2;
        res_c5 = 4;
        res_c6 = 19;
        res_c7 = 27;

        res_d1 = 23;
        res_d2 = 1;
        res_d3 = 1;
        res_d5 = 5;
        res_d6 = 20;
        res_d7 = 28;

        res_e0 = 0;
        res_e1 = 24;
        res_e2 = 2;
        res_e3 = 2;
        res_e5 = 6;
        res_e6 = 21;
        res_e7 = 29;

        res_f0 = 1;
        res_f1 = 25;
        res_f3 = 3;
        res_f4 = 0;
        // res_f5 holds 9 although res_e5 just above holds 6. Positions 7 and 8 have no field in
        // this lowercase 5-suffixed run, and res_g5 continues at 10.
        res_f5 = 9;
        res_f6 = 22;
        res_f7 = 30;

        res_g0 = 2;
        res_g1 = 26;
        res_g4 = 1;
        res_g5 = 10;
        res_g6 = 23;
        res_g7 = 31;

        res_h0 = 3;
        res_h1 = 27;
        res_h3 = 1;
        res_h4 = 2;
        res_h6 = 24;
        res_h7 = 32;

        res_i0 = 4;
        res_i1 = 28;
        res_i3 = 2;
        res_i4 = 3;
        res_i5 = 2;
        res_i6 = 25;
        res_i7 = 33;

        res_j0 = 5;
        res_j1 = 29;
        res_j3 = 3;
        res_j4 = 4;
        res_j5 = 3;
        res_j6 = 26;
        res_j7 = 34;

        res_k0 = 6;
        res_k1 = 30;
        res_k3 = 4;
        res_k5 = 4;
        res_k7 = 35;

        res_l = 0;
        res_l0 = 7;
        res_l1 = 31;
        res_l3 = 6;
        res_l5 = 5;
        res_l6 = 0;
        res_l7 = 36;

        res_m = 1;
        res_m0 = 8;
        res_m1 = 32;
        res_m3 = 7;
        res_m5 = 6;
        res_m6 = 1;
        res_m7 = 37;

        res_n = 2;
        res_n0 = 9;
        res_n1 = 33;
        res_n3 = 8;
        res_n6 = 2;
        res_n7 = 38;

        res_o = 3;
        res_o0 = 10;
        res_o1 = 34;
        res_o3 = 9;
        res_o6 = 3;
        res_o7 = 39;

        res_p = 4;
        res_p0 = 11;
        res_p1 = 35;
        res_p6 = 4;
        res_p7 = 40;

        res_q = 5;
        res_q0 = 12;
        res_q1 = 36;
        res_q3 = 0;
        res_q5 = 0;
        res_q6 = 5;
        res_q7 = 41;

        res_r = 6;
        res_r0 = 13;
        res_r1 = 37;
        res_r3 = 1;
        res_r5 = 1;
        res_r6 = 6;
        res_r7 = 42;

        res_s = 7;
        res_s0 = 14;
        // res_s1 holds 39 after res_r1 at 37. No field fills position 38 in the 1-suffixed run,
        // which goes on to res_u1 at 41.
        res_s1 = 39;
        res_s3 = 2;
        res_s5 = 2;
        res_s6 = 7;
        res_s7 = 43;

        res_t = 8;
        res_t0 = 15;
        res_t1 = 40;
        res_t3 = 3;
        res_t5 = 3;
        res_t6 = 8;
        res_t7 = 44;

        res_u0 = 16;
        res_u1 = 41;
        res_u2 = 0;
        res_u3 = 4;
        res_u5 = 4;
        res_u6 = 9;
        res_u7 = 45;

        res_v0 = 17;
        res_v2 = 1;
        res_v3 = 5;
        res_v5 = 5;
        res_v6 = 10;
        res_v7 = 46;

        res_w = 0;
        res_w0 = 18;
        res_w3 = 6;
        res_w5 = 6;
        // res_w6 holds 12 and res_x6 holds 14, after res_v6 at 10. Positions 11 and 13 have no
        // 6-suffixed field in this part of the run.
        res_w6 = 12;
        res_w7 = 47;

        res_x = 1;
        res_x0 = 19;
        res_x3 = 7;
        res_x5 = 7;
        res_x6 = 14;
        res_x7 = 48;

        res_y = 2;
        res_y0 = 20;
        res_y1 = 0;
        res_y3 = 8;
        res_y5 = 8;
        res_y7 = 49;

        res_z0 = 21;
        res_z1 = 1;
        res_z3 = 9;
        res_z5 = 9;
        // res_z6 starts again at 0. It is unrelated to res_y6-style counting: the uppercase
        // 6-suffixed run ends at res_Z6 with 24, and res_l6 starts another run at 0.
        res_z6 = 0;
        res_z7 = 50;

        // attrs_a holds 29 values in rising order, so positions 0 through 28 are valid and
        // position 29 throws. Position 12 holds 2130969000, which also appears in many other
        // arrays below.
        attrs_a = new int[] {2130968652, 2130968659, 2130968660, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884,
                2130968885, 2130968927, 2130968955, 2130968956, 2130969000, 2130969128, 2130969136, 2130969143,
                2130969144, 2130969148, 2130969168, 2130969192, 2130969316, 2130969445, 2130969498, 2130969517,
                2130969518, 2130969682, 2130969686, 2130969824, 2130969839};
        // attrs_b has one entry, so only position 0 can be read. The same value 16842931 also sits
        // at position 0 of attrs_N1, attrs_s2 and attrs_w4.
        attrs_b = new int[] {16842931};
        attrs_c = new int[] {16843071};
        // new int[] {} gives a zero-length array, not null. attrs_d.length is therefore 0, and
        // reading the length never throws, even though reading any element does.
        attrs_d = new int[] {};
        attrs_e = new int[] {2130968652, 2130968659, 2130968814, 2130969128, 2130969686, 2130969839};
        attrs_f = new int[] {2130969033, 2130969174};
        attrs_g = new int[] {16842994, 2130968716, 2130968719, 2130969305, 2130969306, 2130969441, 2130969591, 2130969599};
        // attrs_h has exactly the same six values, in the same order, as attrs_C5. They are still
        // two separate objects, so writing into one leaves the other unchanged.
        attrs_h = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        attrs_i = new int[] {16842960, 16843161};
        // 16843161 sits at position 0 here, at position 1 in attrs_i, and is the only entry of
        // attrs_D5. The same value can need a different position depending on the array it is read
        // from.
        attrs_j = new int[] {16843161, 16843849, 16843850, 16843851};
        // attrs_k has 9 entries. The value 2130969000 is at position 3 here but at position 12 in
        // attrs_a, so a position chosen for one array does not carry over to the other.
        attrs_k = new int[] {16842964, 16843919, 16844096, 2130969000, 2130969034, 2130969294, 2130969295, 2130969296,
                2130969671};
        attrs_u = new int[] {2130969662, 2130969663, 2130969667, 2130969668};
        attrs_v = new int[] {2130969290, 2130969291, 2130969292};
        attrs_z = new int[] {};
        attrs_A = new int[] {16843033, 2130969651, 2130969821, 2130969822};
        attrs_B = new int[] {16843074, 2130969817, 2130969818, 2130969819};
        attrs_C = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // attrs_D has 22 entries and opens with 16842804. attrs_C, attrs_F0, attrs_Z3, attrs_K4,
        // attrs_L4, attrs_T7 and attrs_Y7 also open with that value.
        attrs_D = new int[] {16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968977, 2130968978,
                2130968979, 2130968980, 2130968982, 2130968983, 2130968984, 2130968985, 2130969004, 2130969068,
                2130969104, 2130969113, 2130969219, 2130969298, 2130969736, 2130969791};
        // attrs_E holds more than a hundred values in rising order. Its length covers position 71,
        // the largest value any field here holds.
        attrs_E = new int[] {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968643,
                2130968689, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968721, 2130968722,
                2130968760, 2130968771, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833,
                2130968834, 2130968853, 2130968855, 2130968866, 2130968895, 2130968946, 2130968951, 2130968952,
                2130968958, 2130968963, 2130968989, 2130968990, 2130968996, 2130968997, 2130968999, 2130969143,
                2130969162, 2130969301, 2130969302, 2130969303, 2130969304, 2130969307, 2130969308, 2130969309,
                2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969473, 2130969474,
                2130969475, 2130969497, 2130969499, 2130969526, 2130969528, 2130969529, 2130969530, 2130969555,
                2130969560, 2130969562, 2130969563, 2130969610, 2130969611, 2130969699, 2130969759, 2130969761,
                2130969762, 2130969763, 2130969765, 2130969766, 2130969767, 2130969768, 2130969779, 2130969780,
                2130969842, 2130969843, 2130969845, 2130969846, 2130969885, 2130969900, 2130969901, 2130969902,
                2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909};
        attrs_F = new int[] {2130968653, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130969145, 2130969146,
                2130969372, 2130969452, 2130969882, 2130969883};
        attrs_S = new int[] {16843065, 2130969133, 2130969169, 2130969385, 2130969583, 2130969585, 2130969854, 2130969857,
                2130969862};
        attrs_b0 = new int[] {2130968617, 2130968661, 2130969000, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                2130969057, 2130969058, 2130969137, 2130969380, 2130969444, 2130969466, 2130969468, 2130969469,
                2130969540};
        attrs_c0 = new int[] {16843072, 2130968870, 2130969186};
        attrs_d0 = new int[] {16843039, 16843040, 16843840, 2130968661, 2130968675, 2130968676, 2130968677, 2130968678,
                2130968679, 2130968681, 2130968682, 2130968683, 2130968684, 2130969121, 2130969321, 2130969322,
                2130969323, 2130969466, 2130969468, 2130969469, 2130969472, 2130969568, 2130969576, 2130969581};
        attrs_B0 = new int[] {2130968626};
        attrs_C0 = new int[] {2130969525, 2130969579};
        // attrs_D0 and attrs_X4 share values in a different layout. 2130968889 is at position 10
        // in attrs_D0 (after two leading values and six more before it) and at position 3 in
        // attrs_X4, which also includes 2130968888 and 2130968891.
        attrs_D0 = new int[] {16843071, 16843072, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731,
                2130968886, 2130968887, 2130968889, 2130968890, 2130968892};
        attrs_E0 = new int[] {16843016, 2130968757, 2130968758, 2130968759};
        attrs_F0 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968763, 2130968764,
                2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778,
                2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791,
                2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969019,
                2130969134, 2130969149, 2130969154, 2130969542, 2130969568, 2130969576, 2130969587, 2130969781,
                2130969796};
        attrs_v1 = new int[] {2130968762, 2130968783, 2130968784, 2130968785, 2130969565, 2130969600, 2130969602};
        attrs_w1 = new int[] {2130969170, 2130969172, 2130969173};
        attrs_x1 = new int[] {2130968803, 2130968806};
        attrs_A1 = new int[] {2130968804, 2130969352, 2130969566};
        attrs_E1 = new int[] {2130968818, 2130968819, 2130968820, 2130968893, 2130969036, 2130969037, 2130969038, 2130969039,
                2130969040, 2130969041, 2130969042, 2130969043, 2130969051, 2130969115, 2130969375, 2130969549,
                2130969551, 2130969672, 2130969824, 2130969826, 2130969827, 2130969834, 2130969838, 2130969841};
        attrs_F1 = new int[] {2130969228, 2130969229};
        attrs_G1 = new int[] {16843173, 16843551, 16844359, 2130968627, 2130969215};
        attrs_H1 = new int[] {16843015, 2130968713, 2130968723, 2130968724};
        // attrs_I1 and attrs_L1 begin with the same thirteen values, but attrs_L1 then inserts
        // 16843189 and 16843190. As a result, 16843551 is at position 13 in attrs_I1 and at
        // position 15 in attrs_L1. A position worked out for one of these arrays reads the wrong
        // value from the other.
        attrs_I1 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634,
                2130968670, 2130968671, 2130968672, 2130968755, 2130968875, 2130968876, 2130968976, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101,
                2130969102, 2130969123, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
                2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
                2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
                2130969285, 2130969288, 2130969293, 2130969435, 2130969436, 2130969481, 2130969489, 2130969495,
                2130969520, 2130969521, 2130969522, 2130969865, 2130969867, 2130969869, 2130969890};
        // attrs_J1 shares much of its content with attrs_I1 but inserts 16842965 through 16842969
        // right after position 0. 16842972, for example, sits at position 6 here and at position 2
        // in attrs_I1.
        attrs_J1 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968670, 2130968671, 2130968672,
                2130968755, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968872, 2130968875,
                2130968876, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099,
                2130969100, 2130969101, 2130969102, 2130969123, 2130969222, 2130969230, 2130969231, 2130969232,
                2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
                2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969289, 2130969293};
        attrs_K1 = new int[] {2130968878, 2130969494};
        attrs_L1 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968631, 2130968634, 2130968670, 2130968671, 2130968672, 2130968755, 2130968871, 2130968875,
                2130968876, 2130968945, 2130968976, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969123, 2130969230, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
                2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
                2130969283, 2130969284, 2130969285, 2130969288, 2130969293, 2130969435, 2130969436, 2130969481,
                2130969489, 2130969495, 2130969522, 2130969867, 2130969869};
        attrs_M1 = new int[] {2130969214, 2130969670};
        attrs_N1 = new int[] {16842931, 2130969225, 2130969226, 2130969227, 2130969276, 2130969286, 2130969287};
        attrs_O1 = new int[] {2130968641, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968928,
                2130968929, 2130968930, 2130969382};
        attrs_P1 = new int[] {2130968639, 2130968640, 2130968669, 2130968826, 2130968981, 2130969120, 2130969609, 2130969802};
        // attrs_Q1 holds only 2130969000. That value sits at position 0 here, position 1 in
        // attrs_R1, position 3 in attrs_k and position 12 in attrs_a, so only 0 is a valid
        // position for this array.
        attrs_Q1 = new int[] {2130969000};
        attrs_R1 = new int[] {2130968817, 2130969000, 2130969044, 2130969045, 2130969134, 2130969587, 2130969592};
        attrs_S1 = new int[] {2130968673, 2130968674};
        attrs_V1 = new int[] {16842766, 2130968661, 2130968662, 2130968688, 2130969000, 2130969019, 2130969059, 2130969060,
                2130969134, 2130969147, 2130969374, 2130969515, 2130969542, 2130969568, 2130969576, 2130969587,
                2130969877};
        // attrs_W1 holds just the first value of attrs_S1. Position 0 reads the same value from
        // both arrays, but position 1 exists only in attrs_S1.
        attrs_W1 = new int[] {2130968673};
        attrs_Y1 = new int[] {2130969203, 2130969299};
        attrs_Z1 = new int[] {2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111};
        attrs_a2 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969103, 2130969112, 2130969113, 2130969114,
                2130969874};
        attrs_b2 = new int[] {16843017, 16843264, 2130969117};
        attrs_f2 = new int[] {16842755, 16842960, 16842961};
        // attrs_g2 is attrs_f2 with its middle value 16842960 removed. So 16842961 is at position
        // 2 in attrs_f2 and at position 1 in attrs_g2.
        attrs_g2 = new int[] {16842755, 16842961};
        attrs_h2 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        attrs_i2 = new int[] {16843173, 16844052};
        attrs_j2 = new int[] {2130968629, 2130968685, 2130968707, 2130968894, 2130968915, 2130969163, 2130969164, 2130969165,
                2130969166, 2130969464, 2130969544, 2130969545, 2130969546, 2130969892};
        attrs_k2 = new int[] {2130969321, 2130969322, 2130969323, 2130969466, 2130969468, 2130969469, 2130969472};
        attrs_l2 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968920, 2130969119, 2130969435, 2130969437, 2130969865, 2130969867,
                2130969869};
        attrs_m2 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968920, 2130969119, 2130969435, 2130969437, 2130969867, 2130969869, 2130969894,
                2130969895, 2130969896, 2130969897, 2130969898};
        attrs_n2 = new int[] {2130968920, 2130968976, 2130969119, 2130969212, 2130969437, 2130969481, 2130969483, 2130969484,
                2130969485, 2130969486, 2130969603, 2130969867};
        // attrs_o2 and attrs_m2 both have 21 entries, and their first 16 entries match. From
        // position 16 on they differ: attrs_o2 puts 2130969893 there and shifts the rest by one,
        // so 2130969894 is at 16 in attrs_m2 but at 17 here.
        attrs_o2 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968920, 2130969119, 2130969435, 2130969437, 2130969867, 2130969869, 2130969893,
                2130969894, 2130969895, 2130969896, 2130969897};
        attrs_p2 = new int[] {2130969119, 2130969437, 2130969438, 2130969439, 2130969454, 2130969456, 2130969457, 2130969871,
                2130969872, 2130969873, 2130969887, 2130969888, 2130969889};
        // attrs_q2 holds 76 entries, one of the few arrays long enough for a read at position 71.
        attrs_q2 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968670, 2130968671, 2130968672, 2130968755, 2130968875, 2130968876, 2130969123, 2130969230,
                2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
                2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969293, 2130969373,
                2130969377, 2130969384, 2130969388};
        attrs_r2 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130968956, 2130968961, 2130969378, 2130969586};
        attrs_s2 = new int[] {16842931, 16842996, 16842997, 16843137};
        attrs_t2 = new int[] {2130969167, 2130969171};
        attrs_w2 = new int[] {16843436, 16843437};
        attrs_x2 = new int[] {2130968654, 2130968655, 2130968656, 2130968657};
        attrs_y2 = new int[] {2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329};
        attrs_z2 = new int[] {16843296, 16843916, 2130969595, 2130969596, 2130969597, 2130969598};
        attrs_G2 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968903,
                2130969000, 2130969148, 2130969150, 2130969151, 2130969152, 2130969155, 2130969156, 2130969542,
                2130969568, 2130969576, 2130969674, 2130969675, 2130969840};
        attrs_b3 = new int[] {16842766, 2130968761, 2130969565, 2130969602};
        attrs_g3 = new int[] {16843277, 2130968932, 2130968933, 2130968934, 2130968935, 2130969451, 2130969527, 2130969910,
                2130969911, 2130969912};
        attrs_p3 = new int[] {16843191, 16843192, 16843193, 16843194, 2130969184, 2130969196, 2130969197, 2130969204,
                2130969205, 2130969209};
        attrs_A3 = new int[] {16843237, 2130968728, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130969542,
                2130969568, 2130969576, 2130969664, 2130969674, 2130969675};
        attrs_B3 = new int[] {16843015, 2130968713, 2130968715, 2130968717, 2130968718, 2130968723, 2130968754, 2130968770,
                2130969022, 2130969029, 2130969879};
        attrs_M3 = new int[] {2130969665, 2130969666};
        attrs_N3 = new int[] {2130968957, 2130968959, 2130968960, 2130968962, 2130969220};
        attrs_O3 = new int[] {2130968723, 2130969879};
        // attrs_R3 holds 2130969568 and 2130969576. The same pair also appears side by side, in
        // the same order, in attrs_d0, attrs_F0, attrs_V1, attrs_G2, attrs_A3, attrs_X4, attrs_h5,
        // attrs_p5, attrs_w4 and attrs_A6, each time at a different position.
        attrs_R3 = new int[] {2130969568, 2130969576};
        attrs_U3 = new int[] {2130969805, 2130969806, 2130969807, 2130969858, 2130969859, 2130969860};
        attrs_V3 = new int[] {16843958, 16844159, 2130969298};
        // attrs_Z3 differs from attrs_V3 only at position 0. Positions 1 and 2 read the same
        // values from both arrays.
        attrs_Z3 = new int[] {16842804, 16844159, 2130969298};
        attrs_d4 = new int[] {2130968805, 2130969213};
        attrs_e4 = new int[] {2130969317, 2130969319, 2130969444, 2130969683, 2130969825};
        attrs_k4 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        attrs_l4 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968628, 2130968879,
                2130969155, 2130969156, 2130969453, 2130969584, 2130969848};
        attrs_m4 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969514, 2130969676};
        attrs_n4 = new int[] {2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394};
        attrs_o4 = new int[] {2130968631, 2130968634, 2130968976, 2130969434, 2130969436, 2130969481, 2130969520, 2130969521,
                2130969522, 2130969867};
        attrs_p4 = new int[] {2130969455, 2130969458};
        attrs_q4 = new int[] {2130968637, 2130968919, 2130969222, 2130969395, 2130969435, 2130969588};
        attrs_r4 = new int[] {2130968936, 2130969223};
        attrs_s4 = new int[] {2130969733, 2130969734, 2130969735};
        attrs_t4 = new int[] {16843093, 16843097, 16843173, 2130969320, 2130969568};
        attrs_u4 = new int[] {2130968661, 2130969000, 2130969182, 2130969183, 2130969188, 2130969189, 2130969193, 2130969194,
                2130969195, 2130969207, 2130969208, 2130969209, 2130969218, 2130969379};
        attrs_v4 = new int[] {2130969127, 2130969191, 2130969381, 2130969466, 2130969472};
        attrs_w4 = new int[] {16842931, 16842964, 16842973, 16843039, 2130968691, 2130968959, 2130968960, 2130968987,
                2130969000, 2130969127, 2130969183, 2130969185, 2130969187, 2130969188, 2130969189, 2130969190,
                2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
                2130969206, 2130969209, 2130969210, 2130969379, 2130969568, 2130969576, 2130969677, 2130969678,
                2130969679, 2130969680, 2130969849};
        attrs_x4 = new int[] {2130968802, 2130969732};
        attrs_y4 = new int[] {2130968642, 2130968973, 2130968974, 2130968975, 2130969297, 2130969369, 2130969376, 2130969440,
                2130969449, 2130969460, 2130969543, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650,
                2130969850, 2130969851, 2130969852};
        attrs_z4 = new int[] {16843126, 16843465, 2130969463};
        attrs_A4 = new int[] {2130969661};
        attrs_B4 = new int[] {16842972, 16843551, 2130969264, 2130969435, 2130969890};
        attrs_C4 = new int[] {2130969352};
        attrs_E4 = new int[] {2130969386, 2130969881};
        attrs_F4 = new int[] {2130969465, 2130969471};
        attrs_G4 = new int[] {16842948, 16842987, 16842993, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
                2130969224, 2130969541, 2130969608, 2130969652};
        attrs_H4 = new int[] {2130969176};
        attrs_I4 = new int[] {2130968680};
        attrs_K4 = new int[] {16842804, 16843087, 16843088, 2130968937, 2130968939, 2130969000, 2130969116, 2130969135,
                2130969444, 2130969674, 2130969675, 2130969823};
        attrs_L4 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633,
                2130968645, 2130968807, 2130968869, 2130968938, 2130969122, 2130969127, 2130969135, 2130969157,
                2130969221, 2130969523, 2130969524, 2130969552, 2130969553, 2130969554, 2130969681, 2130969690,
                2130969878, 2130969891};
        attrs_M4 = new int[] {2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968904, 2130968905, 2130968906,
                2130968907, 2130968908};
        attrs_X4 = new int[] {2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130969568,
                2130969576, 2130969674, 2130969675};
        attrs_h5 = new int[] {16843039, 16843040, 16843840, 2130968661, 2130968675, 2130968897, 2130969568, 2130969576};
        attrs_n5 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130969124, 2130969125, 2130969216, 2130969217,
                2130969387, 2130969803, 2130969804, 2130969808, 2130969809, 2130969810, 2130969814, 2130969815,
                2130969816, 2130969820, 2130969854, 2130969855, 2130969856, 2130969861};
        attrs_o5 = new int[] {2130969605, 2130969606, 2130969607};
        attrs_p5 = new int[] {16843039, 2130968612, 2130968635, 2130968658, 2130968661, 2130968662, 2130969000, 2130969370,
                2130969568, 2130969576};
        attrs_A5 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969498};
        attrs_B5 = new int[] {16842960, 2130968877};
        // attrs_C5 repeats the contents of attrs_h value for value, but as its own array object.
        attrs_C5 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // attrs_D5 is a one-entry array, so only position 0 is valid. It holds the same value
        // found at position 0 of attrs_j.
        attrs_D5 = new int[] {16843161};
        attrs_E5 = new int[] {2130968940};
        attrs_F5 = new int[] {16843044, 16843045, 16843074, 2130969590, 2130969645, 2130969695, 2130969696, 2130969700,
                2130969811, 2130969812, 2130969813, 2130969853, 2130969863, 2130969864};
        attrs_G5 = new int[] {2130969879};
        attrs_H5 = new int[] {16842754, 16842994, 16843087};
        // attrs_I5 runs upward from 2130969703 but skips 2130969725 and 2130969728, so past those
        // gaps a value's position no longer equals its distance from the first value. It holds 27
        // entries.
        attrs_I5 = new int[] {2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710,
                2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718,
                2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969726, 2130969727,
                2130969729, 2130969730, 2130969731};
        attrs_k6 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969104, 2130969113, 2130969736, 2130969791};
        attrs_y6 = new int[] {2130969786};
        // attrs_A6 has exactly 72 entries, so position 71, the value res_S7 holds, is its last
        // valid slot, and any position of 72 or more throws.
        attrs_A6 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968696, 2130968697,
                2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
                2130968706, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130969009,
                2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969023,
                2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969030, 2130969031, 2130969035,
                2130969129, 2130969130, 2130969131, 2130969132, 2130969138, 2130969139, 2130969141, 2130969142,
                2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969491, 2130969492, 2130969493,
                2130969511, 2130969512, 2130969513, 2130969568, 2130969576, 2130969654, 2130969655, 2130969656,
                2130969657, 2130969658, 2130969659, 2130969660, 2130969687, 2130969688, 2130969689};
        attrs_T7 = new int[] {16842804, 2130969017, 2130969018};
        attrs_X7 = new int[] {16842927, 16843072, 2130968714, 2130968815, 2130968816, 2130968880, 2130968881, 2130968882,
                2130968883, 2130968884, 2130968885, 2130969316, 2130969318, 2130969371, 2130969379, 2130969442,
                2130969443, 2130969498, 2130969682, 2130969684, 2130969685, 2130969824, 2130969828, 2130969829,
                2130969830, 2130969831, 2130969832, 2130969833, 2130969836, 2130969837};
        attrs_Y7 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
        attrs_Z7 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969865};
        attrs_a8 = new int[] {16842960, 2130968651, 2130968873, 2130968874, 2130968992, 2130969223, 2130969432, 2130969481,
                2130969653, 2130969866, 2130969868};
        attrs_b8 = new int[] {2130968877, 2130969536, 2130969537, 2130969538, 2130969539};
        attrs_c8 = new int[] {16842752, 16842970, 2130969467, 2130969470, 2130969801};
        attrs_d8 = new int[] {16842964, 2130968661, 2130968662};
        // attrs_e8 holds only 16842948. That value opens attrs_I1, attrs_J1, attrs_L1, attrs_q2
        // and attrs_G4, and sits second in attrs_r2.
        attrs_e8 = new int[] {16842948};
        // This is the last assignment. Once it finishes, class initialization is complete and
        // every field holds its final value. Here 16842994 is at position 1; it is at position 0
        // in attrs_g and position 1 in attrs_H5.
        attrs_f8 = new int[] {16842960, 16842994, 16842995};
    }
}
