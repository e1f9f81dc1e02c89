#!/usr/bin/env python3
"""Build step (generate-sources): Android libraries and resources for the Maven build.

1. Clears the class output of all but the libraries' classes; unpacks each AAR of target/aars
   into target/aar/NAME, and its classes.jar and libs/*.jar into the class output (target/classes).
2. Copies each AAR's res into target/aar-res/NAME, rewritten for Debian's aapt, which knows
   the API 29 framework only.
3. Packages src/main/res with the libraries' res (and src/main/assets) by aapt: target/resources.apk, R.java for the
   app package and target/r-txt/R.txt.
4. Writes R for each library package (its own R.txt, ids from the app's R.txt) and for the
   tree's other packages that import an R that the tree does not hold (a copy of the app's R).
5. Writes com/android/tools/test_config.properties for Robolectric.

Usage: resources.py BASEDIR TARGETDIR
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
APP_PACKAGE = 'com.torlavia.stockplus'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages of the tree whose code imports an R of its own package name
COPY_PACKAGES = ['realtime', 'shared', 'common', 'internal', 'app', 'repackaged', 'com.appsflyer']

AARS = os.path.join(TARGET, 'aars')
AAR_DIR = os.path.join(TARGET, 'aar')
AAR_RES = os.path.join(TARGET, 'aar-res')
CLASSES = os.path.join(TARGET, 'classes')
GEN_R = os.path.join(TARGET, 'generated-sources', 'r')
R_TXT = os.path.join(TARGET, 'r-txt')


LIB_CLASSES = os.path.join(TARGET, 'aar-classes.list')


def clear_stale_classes():
    """Removes from the class output all but the libraries' classes, so that a class of a file
    that has left the build is not found by the next compile."""
    if not os.path.exists(LIB_CLASSES):
        shutil.rmtree(CLASSES, ignore_errors=True)
        shutil.rmtree(AAR_DIR, ignore_errors=True)
        os.makedirs(CLASSES, exist_ok=True)
        return
    keep = {l.rstrip('\n') for l in open(LIB_CLASSES, encoding='utf-8')}
    for root, _, files in os.walk(CLASSES):
        for f in files:
            path = os.path.join(root, f)
            if os.path.relpath(path, CLASSES) not in keep:
                os.remove(path)


def unpack_aars():
    libs = []
    for name in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not name.endswith('.aar'):
            continue
        lib = name[:-4]
        dest = os.path.join(AAR_DIR, lib)
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libdir = os.path.join(dest, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('/') or entry.startswith('META-INF/versions/'):
                                continue
                            if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                                continue
                            z.extract(entry, CLASSES)
                            with open(LIB_CLASSES, 'a', encoding='utf-8') as out:
                                out.write(entry + '\n')
            open(stamp, 'w').close()
        libs.append(lib)
    return libs


def aar_package(lib):
    manifest = open(os.path.join(AAR_DIR, lib, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


API_FOLDER = re.compile(r'-v(\d+)$')


def rewrite_res(lib, src, dest):
    """Copies one library's res into dest, rewritten for aapt's API 29 framework."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        m = API_FOLDER.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if macros:
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), text)
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda mm: re.sub(r'\s+format="[^"]*"', '', mm.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                              r'<item name="\1" type="dimen" format="float">\2</item>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                # android:lStar is newer than the framework aapt knows: a local attr stands in
                text = fix_lstar(text)
            else:
                text = text.replace('android:lStar', 'app:lStar')
                if 'app:lStar' in text and 'xmlns:app=' not in text:
                    text = re.sub(r'(<[A-Za-z][^\s>]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
                text = re.sub(r'@id/', '@+id/', text)
            open(out, 'w', encoding='utf-8').write(text)


def fix_lstar(text):
    def styleable(m):
        body = m.group(0)
        if '<attr name="lStar"' in body:
            return re.sub(r'\s*<attr name="android:lStar"\s*/>', '', body)
        return body.replace('<attr name="android:lStar"', '<attr name="lStar"')
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text.replace('"android:lStar"', '"lStar"')


def prepare_res(libs):
    dirs = []
    for lib in libs:
        src = os.path.join(AAR_DIR, lib, 'res')
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dest = os.path.join(AAR_RES, lib)
        stamp = dest + '.done'
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            rewrite_res(lib, src, dest)
            open(stamp, 'w').close()
        dirs.append(dest)
    return dirs


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            st = os.stat(p)
            h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
        for root, dirs, files in os.walk(p):
            dirs.sort()
            for f in sorted(files):
                fp = os.path.join(root, f)
                st = os.stat(fp)
                h.update(f'{fp}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def run_aapt(res_dirs):
    manifest = os.path.join(BASE, 'src/main/AndroidManifest.xml')
    app_res = os.path.join(BASE, 'src/main/res')
    assets = os.path.join(BASE, 'src/main/assets')
    inputs = [manifest] + ([app_res] if os.path.isdir(app_res) else []) + res_dirs + ([assets] if os.path.isdir(assets) else [])
    stamp = os.path.join(TARGET, 'aapt.stamp')
    key = fingerprint(inputs) + fingerprint([os.path.abspath(__file__)])
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(R_TXT, 'R.txt')):
        return False
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R, exist_ok=True)
    os.makedirs(R_TXT, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '35',
           '-M', manifest, '-I', FRAMEWORK]
    for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', GEN_R, '--output-text-symbols', R_TXT, '-F', os.path.join(TARGET, 'resources.apk')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    open(stamp, 'w').write(key)
    return True


def read_rtxt(path):
    """R.txt lines: 'int[] styleable Name { ... }' / 'int attr name 0x7f010000'."""
    entries = []
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


def write_r(package, entries, values, final):
    by_type = {}
    for jtype, rtype, name, _ in entries:
        by_type.setdefault(rtype, []).append((jtype, name))
    mod = 'public static final' if final else 'public static'
    out = [f'package {package};', '', 'public final class R {']
    for rtype in sorted(by_type):
        out.append(f'    public static final class {rtype} {{')
        seen = set()
        for jtype, name in by_type[rtype]:
            if name in seen:
                continue
            seen.add(name)
            value = values.get((rtype, name))
            if value is None and name.endswith('_android_lStar'):
                value = values.get((rtype, name[:-len('_android_lStar')] + '_lStar'))
            if value is None:
                value = '{ }' if jtype == 'int[]' else '0'
            out.append(f'        {mod} {jtype} {name} = {value};')
        out.append('    }')
    out.append('}')
    path = os.path.join(GEN_R, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def write_other_r(libs):
    app_entries = read_rtxt(os.path.join(R_TXT, 'R.txt'))
    values = {(t, n): v for _, t, n, v in app_entries}
    selected = os.path.join(TARGET, 'selected-src')
    done = {APP_PACKAGE}
    for package in COPY_PACKAGES:
        tree_r = [os.path.join(selected, *package.split('.'), 'R.' + ext) for ext in ('java', 'kt')]
        if any(os.path.exists(p) for p in tree_r) or package in done:
            continue
        write_r(package, app_entries, values, True)
        done.add(package)
    for lib in libs:
        rtxt = os.path.join(AAR_DIR, lib, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = aar_package(lib)
        if package in done:
            continue
        write_r(package, read_rtxt(rtxt), values, False)
        done.add(package)


def write_test_config():
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=' + os.path.join(BASE, 'src/main/AndroidManifest.xml') + '\n')
        f.write('android_resource_apk=' + os.path.join(TARGET, 'resources.apk') + '\n')
        f.write('android_custom_package=' + APP_PACKAGE + '\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    clear_stale_classes()
    libs = unpack_aars()
    res_dirs = prepare_res(libs)
    if run_aapt(res_dirs) or not os.path.exists(os.path.join(GEN_R, *APP_PACKAGE.split('.'), 'R.java')):
        pass
    write_other_r(libs)
    write_test_config()


if __name__ == '__main__':
    main()
