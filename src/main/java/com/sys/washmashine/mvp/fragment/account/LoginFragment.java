package com.sys.washmashine.mvp.fragment.account;

import androidx.fragment.app.Fragment;

/**
 * The login page's type, as ApiResultHelper looks for it in the page container. Its screen is not in
 * the tree and is not rebuilt (issue [02]); only the type stands here.
 */
public class LoginFragment extends Fragment {
}
