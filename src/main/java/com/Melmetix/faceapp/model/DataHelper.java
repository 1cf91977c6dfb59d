/*
 * Static catalog of drawable-backed choices: categories groups Cosplay entries into six named
 * sets, masks is one flat list, and COSPLAY and SWAP are int codes. As interface fields they are
 * all public static final and are built once, when the interface is first initialized. Every
 * reader therefore shares the same arrays and the same Cosplay objects, including any facePoint
 * later written onto them.
 */
package com.Melmetix.faceapp.model;

import com.Melmetix.faceapp.R;

/**
 * Holds only constants and declares no methods, so implementing it just brings these names into
 * scope.
 */
public interface DataHelper {

    /**
     * Two distinct mode codes, 1 and 2; as interface constants they are compile-time constants
     * copied into the classes that read them, so changing a value needs those classes rebuilt too.
     */
    int COSPLAY = 1;
    int SWAP = 2;


    /**
     * Six categories, each with isFrame true and a catRes equal to the res of its own first entry,
     * so categories[0].catRes and categories[0].items[0].res are the same id. Actor, Actress,
     * Bighead, Job and Politician hold eight entries each and Kid holds seven, so loops must use
     * items.length rather than assume eight. The array elements can be reassigned and the Cosplay
     * objects are shared, so a facePoint set on an entry is seen by every reader until it is
     * overwritten.
     */
    Category[] categories = new Category[]{
            new Category(true,R.drawable.actor1,"Actor",
                    new Cosplay[]{

                            new Cosplay(R.drawable.actor1,R.drawable.actorsmall1),
                            new Cosplay(R.drawable.actor2,R.drawable.actorsmall2),
                            new Cosplay(R.drawable.actor3,R.drawable.actorsmall3),
                            new Cosplay(R.drawable.actor4,R.drawable.actorsmall4),
                            new Cosplay(R.drawable.actor5,R.drawable.actorsmall5),
                            new Cosplay(R.drawable.actor6,R.drawable.actorsmall6),
                            new Cosplay(R.drawable.actor7,R.drawable.actorsmall7),
                            new Cosplay(R.drawable.actor8,R.drawable.actorsmall8)}),


                               new Category(true,R.drawable.actress1,"Actress",
                    new Cosplay[]{

                            new Cosplay(R.drawable.actress1,R.drawable.actresssmall1),
                            new Cosplay(R.drawable.actress2,R.drawable.actresssmall2),
                            new Cosplay(R.drawable.actress3,R.drawable.actresssmall3),
                            new Cosplay(R.drawable.actress4,R.drawable.actresssmall4),
                            new Cosplay(R.drawable.actress5,R.drawable.actresssmall5),
                            new Cosplay(R.drawable.actress6,R.drawable.actresssmall6),
                            new Cosplay(R.drawable.actress7,R.drawable.actresssmall7),
                            new Cosplay(R.drawable.actress8,R.drawable.actresssmall8)}),

                               new Category(true,R.drawable.bighead1,"Bighead",
                    new Cosplay[]{

                            new Cosplay(R.drawable.bighead1,R.drawable.bigheadsmall1),
                            new Cosplay(R.drawable.bighead2,R.drawable.bigheadsmall2),
                            new Cosplay(R.drawable.bighead3,R.drawable.bigheadsmall3),
                            new Cosplay(R.drawable.bighead4,R.drawable.bigheadsmall4),
                            new Cosplay(R.drawable.bighead5,R.drawable.bigheadsmall5),
                            new Cosplay(R.drawable.bighead6,R.drawable.bigheadsmall6),
                            new Cosplay(R.drawable.bighead7,R.drawable.bigheadsmall7),
                            new Cosplay(R.drawable.bighead8,R.drawable.bigheadsmall8)}),

                               new Category(true,R.drawable.job1,"Job",
                    new Cosplay[]{

                            new Cosplay(R.drawable.job1,R.drawable.jobsmall1),
                            new Cosplay(R.drawable.job2,R.drawable.jobsmall2),
                            new Cosplay(R.drawable.job3,R.drawable.jobsmall3),
                            new Cosplay(R.drawable.job4,R.drawable.jobsmall4),
                            new Cosplay(R.drawable.job5,R.drawable.jobsmall5),
                            new Cosplay(R.drawable.job6,R.drawable.jobsmall6),
                            new Cosplay(R.drawable.job7,R.drawable.jobsmall7),
                            new Cosplay(R.drawable.job8,R.drawable.jobsmall8)}),


                               new Category(true,R.drawable.politician1,"Politician",
                    new Cosplay[]{

                            new Cosplay(R.drawable.politician1,R.drawable.politiciansmall1),
                            new Cosplay(R.drawable.politician2,R.drawable.politiciansmall2),
                            new Cosplay(R.drawable.politician3,R.drawable.politiciansmall3),
                            new Cosplay(R.drawable.politician4,R.drawable.politiciansmall4),
                            new Cosplay(R.drawable.politician5,R.drawable.politiciansmall5),
                            new Cosplay(R.drawable.politician6,R.drawable.politiciansmall6),
                            new Cosplay(R.drawable.politician7,R.drawable.politiciansmall7),
                            new Cosplay(R.drawable.politician8,R.drawable.politiciansmall8)}),


                               new Category(true,R.drawable.kid1,"Kid",
                    new Cosplay[]{

                            new Cosplay(R.drawable.kid1,R.drawable.kidsmall1),
                            new Cosplay(R.drawable.kid3,R.drawable.kidsmall3),
                            new Cosplay(R.drawable.kid4,R.drawable.kidsmall4),
                            new Cosplay(R.drawable.kid5,R.drawable.kidsmall5),
                            new Cosplay(R.drawable.kid6,R.drawable.kidsmall6),
                            new Cosplay(R.drawable.kid7,R.drawable.kidsmall7),
                            new Cosplay(R.drawable.kid8,R.drawable.kidsmall8)}),
            };




    /**
     * Thirty-four masks in one flat array: indexes 0 to 15 are the sixteen mask_old_m entries in
     * order, and indexes 16 to 33 are the eighteen mask_old_w entries, so masks[16] is mask_old_w1
     * and masks[33] is mask_old_w18. Each element's preRes is the matching pre_mask_old id.
     * Nothing groups these entries, so a caller that wants only one group has to split by index.
     * The same shared-instance rule applies: a facePoint set on an element persists for every
     * reader.
     */
    Cosplay[] masks = new Cosplay[]{


            new Cosplay(R.drawable.mask_old_m1,R.drawable.pre_mask_old_m1),
            new Cosplay(R.drawable.mask_old_m2,R.drawable.pre_mask_old_m2),
            new Cosplay(R.drawable.mask_old_m3,R.drawable.pre_mask_old_m3),
            new Cosplay(R.drawable.mask_old_m4,R.drawable.pre_mask_old_m4),
            new Cosplay(R.drawable.mask_old_m5,R.drawable.pre_mask_old_m5),
            new Cosplay(R.drawable.mask_old_m6,R.drawable.pre_mask_old_m6),
            new Cosplay(R.drawable.mask_old_m7,R.drawable.pre_mask_old_m7),
            new Cosplay(R.drawable.mask_old_m8,R.drawable.pre_mask_old_m8),
            new Cosplay(R.drawable.mask_old_m9,R.drawable.pre_mask_old_m9),
            new Cosplay(R.drawable.mask_old_m10,R.drawable.pre_mask_old_m10),
            new Cosplay(R.drawable.mask_old_m11,R.drawable.pre_mask_old_m11),
            new Cosplay(R.drawable.mask_old_m12,R.drawable.pre_mask_old_m12),
            new Cosplay(R.drawable.mask_old_m13,R.drawable.pre_mask_old_m13),
            new Cosplay(R.drawable.mask_old_m14,R.drawable.pre_mask_old_m14),
            new Cosplay(R.drawable.mask_old_m15,R.drawable.pre_mask_old_m15),
            new Cosplay(R.drawable.mask_old_m16,R.drawable.pre_mask_old_m16),



            new Cosplay(R.drawable.mask_old_w1,R.drawable.pre_mask_old_w1),
            new Cosplay(R.drawable.mask_old_w2,R.drawable.pre_mask_old_w2),
            new Cosplay(R.drawable.mask_old_w3,R.drawable.pre_mask_old_w3),
            new Cosplay(R.drawable.mask_old_w4,R.drawable.pre_mask_old_w4),
            new Cosplay(R.drawable.mask_old_w5,R.drawable.pre_mask_old_w5),
            new Cosplay(R.drawable.mask_old_w6,R.drawable.pre_mask_old_w6),
            new Cosplay(R.drawable.mask_old_w7,R.drawable.pre_mask_old_w7),
            new Cosplay(R.drawable.mask_old_w8,R.drawable.pre_mask_old_w8),
            new Cosplay(R.drawable.mask_old_w9,R.drawable.pre_mask_old_w9),
            new Cosplay(R.drawable.mask_old_w10,R.drawable.pre_mask_old_w10),
            new Cosplay(R.drawable.mask_old_w11,R.drawable.pre_mask_old_w11),
            new Cosplay(R.drawable.mask_old_w12,R.drawable.pre_mask_old_w12),
            new Cosplay(R.drawable.mask_old_w13,R.drawable.pre_mask_old_w13),
            new Cosplay(R.drawable.mask_old_w14,R.drawable.pre_mask_old_w14),
            new Cosplay(R.drawable.mask_old_w15,R.drawable.pre_mask_old_w15),
            new Cosplay(R.drawable.mask_old_w16,R.drawable.pre_mask_old_w16),
            new Cosplay(R.drawable.mask_old_w17,R.drawable.pre_mask_old_w17),
            new Cosplay(R.drawable.mask_old_w18,R.drawable.pre_mask_old_w18),
    };

}
